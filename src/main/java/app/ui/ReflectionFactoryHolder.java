package app.ui;

public abstract class ReflectionFactoryHolder {
    public static final eQ factory;
    static {
        eQ factoryImpl = null;
        try {
            factoryImpl = (eQ) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException classCastException) {
        } catch (ClassNotFoundException classNotFoundException) {
        } catch (InstantiationException instantiationException) {
        } catch (IllegalAccessException illegalAccessException) {
        }
        // Falls back to the plain factory when the full reflection implementation is absent
        factory = factoryImpl == null ? new eQ() : factoryImpl;
    }

    public static Cc createKClass(Class type) {
        ReflectionFactoryHolder.factory.getClass();
        return new Cc(type);
    }
}
