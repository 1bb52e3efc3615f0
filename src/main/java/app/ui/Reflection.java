package app.ui;

import kotlin.jvm.internal.ReflectionFactory;

/** How a lambda prints itself: by the function type it implements (kotlin's {@code Reflection}). */
public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }

    public static String renderLambdaToString(Object lambda) {
        java.lang.reflect.Type[] interfaces = lambda.getClass().getGenericInterfaces();
        String result = interfaces.length == 1 ? interfaces[0].toString() : lambda.getClass().getName();
        return result.startsWith("kotlin.jvm.functions.") ? result.substring("kotlin.jvm.functions.".length()) : result;
    }
}
