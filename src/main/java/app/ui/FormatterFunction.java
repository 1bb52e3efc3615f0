package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Small one-argument lambdas told apart by {@link #kind}: the value labels of the sliders (the
 * first commit's body for them, and for the saved state cleaned before the store writes its snapshot again,
 * stands in {@link ComposeFactory}), the key of a chat message (its id), and the handler that logs a failed
 * background task.
 */
public final class FormatterFunction extends LambdaBase implements Function1, ValueCallback {
    public final int kind;

    public FormatterFunction(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return new ComposeFactory(this.kind).invoke(value);
    }

    /** A slider's value label under the two-argument name the DAP card's sliders take it by (ContentLambda6): the same label. */
    @Override
    public final Object invoke(Object value, ResultSink continuation) {
        return invoke(value);
    }

    /** A background task failed: the loop goes on, the failure is logged. */
    public final void onError(Exception exception) {
        AppLogger.logError(StringDecoders.decode(new byte[]{}, new byte[]{}), String.valueOf(exception.getMessage()));
    }
}
