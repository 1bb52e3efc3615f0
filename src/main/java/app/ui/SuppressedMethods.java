/*
 * Resolves a reflective handle to Throwable's addSuppressed once, in a static initializer, by
 * scanning Throwable's public methods.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;

public abstract class SuppressedMethods {
    public static final Method addSuppressedMethod;

    static {
        final Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        // Throwable.addSuppressed(Throwable), or null when unavailable
        Method found = null;
        // Takes the first public method with that name and exactly one parameter of type
        // Throwable; overloads with any other signature are passed over.
        for (Method method : methods) {
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Object parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        addSuppressedMethod = found;
        for (Method method2 : methods) {
            if (Intrinsics.areEqual(method2.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
