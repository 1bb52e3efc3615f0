package app.ui;

import kotlin.jvm.functions.Function3;

/** A function of three arguments: the app's name for kotlin's {@code Function3}. */
public interface TripleFunction extends Function3 {
    Object invoke(Object first, Object second, Object third);

    /** {@link #invoke} under the name some of the app's lambdas implement it by (WidgetNode). */
    default Object oO(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
