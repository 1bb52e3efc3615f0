package app.ui;

import kotlin.jvm.functions.Function1;

/** A one-argument callback; handle(cause) calls it with the reason something ended (null: normally). */
public interface ErrorHandler extends Function1 {
    default void handle(Throwable cause) {
        invoke(cause);
    }
}
