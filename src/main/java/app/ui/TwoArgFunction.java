package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * The app's two-argument function (kotlin's {@code Function2}). Implementations override either
 * {@link #apply2} or {@link #invoke}; each one defaults to the other.
 */
public interface TwoArgFunction extends Function2 {
    default Object apply2(Object obj, Object obj2) {
        return invoke(obj, obj2);
    }

    @Override
    default Object invoke(Object obj, Object obj2) {
        return apply2(obj, obj2);
    }
}
