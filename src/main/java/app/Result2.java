package app;

import app.ui.CallResult;

/** A call's boxed outcome where the app package names it; it is a {@link CallResult}. */
public final class Result2 extends CallResult {
    public Result2(Object value) {
        super(value);
    }
}
