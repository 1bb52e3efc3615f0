package app.ui;

import java.lang.reflect.Type;

/** Text forms of functions (Kotlin's {@code Reflection.renderLambdaToString}). */
public final class ReflectionStrings {
    private ReflectionStrings() {
    }

    /** The function's type as written, e.g. {@code (Object) -> Object}, from the interface its class implements. */
    public static String describe(Object function) {
        Type[] interfaces = function.getClass().getGenericInterfaces();
        String text = interfaces.length == 0 ? function.getClass().getName() : interfaces[0].toString();
        return text.startsWith("kotlin.jvm.functions.") ? text.substring("kotlin.jvm.functions.".length()) : text;
    }
}
