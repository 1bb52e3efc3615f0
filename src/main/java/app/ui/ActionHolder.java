package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A block kept to run later on what it is given: a cached draw's result (the drawing to replay on
 * each draw scope), or a data store's corruption handler (what to write in place of a file that
 * cannot be read).
 */
public final class ActionHolder {
    public final Function1 callback;

    public ActionHolder(Function1 callback) {
        this.callback = callback;
    }

    /** Runs the block on {@code value}. */
    public final Object handle(Object value) {
        return this.callback.invoke(value);
    }
}
