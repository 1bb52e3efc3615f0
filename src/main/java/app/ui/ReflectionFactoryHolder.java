/*
 * Chooses the Kotlin reflection factory once, at class load: the full implementation when it can
 * be loaded and instantiated reflectively, otherwise the plain ReflectionFactory.
 */
package app.ui;

import kotlin.jvm.internal.ReflectionFactory;

public abstract class ReflectionFactoryHolder {
    public static final ReflectionFactory factory;
    static {
        ReflectionFactory factoryImpl = null;
        // Any of the four caught failures leaves factoryImpl null.
        try {
            factoryImpl = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException classCastException) {
        } catch (ClassNotFoundException classNotFoundException) {
        } catch (InstantiationException instantiationException) {
        } catch (IllegalAccessException illegalAccessException) {
        }
        // Falls back to the plain factory when the full reflection implementation is absent
        factory = factoryImpl == null ? new ReflectionFactory() : factoryImpl;
    }

    public static ClassRef createKClass(Class type) {
        // Reads factory only as a non-null check; the ClassRef is built straight from the type.
        ReflectionFactoryHolder.factory.getClass();
        return new ClassRef(type);
    }
}
