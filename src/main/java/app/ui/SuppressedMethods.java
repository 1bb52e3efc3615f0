package app.ui;

import java.lang.reflect.Method;

public abstract class SuppressedMethods {
    public static final Method addSuppressedMethod;

    static {
        final Method[] methods = Throwable.class.getMethods();
        pv.IlI(methods);
        // Throwable.addSuppressed(Throwable), or null when unavailable
        Method found = null;
        for (Method method : methods) {
            if (pv.lIl(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                pv.III(parameterTypes, "getParameterTypes(...)");
                Object parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (pv.lIl(parameterType, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        addSuppressedMethod = found;
        for (Method method2 : methods) {
            if (pv.lIl(method2.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
