package app.ui;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/** The text of a lambda for its toString: its signature as Kotlin reflection renders it. */
public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    public static String renderLambdaToString(FunctionBase lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
