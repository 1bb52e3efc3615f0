package app.ui;

import kotlin.jvm.functions.Function1;

/** Maps a value to another (a settings transform); by default each value maps to itself. */
public interface ValueMapper extends Function1 {
    @Override
    default Object invoke(Object value) {
        return value;
    }
}
