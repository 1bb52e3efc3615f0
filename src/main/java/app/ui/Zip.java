package app.ui;

/**
 * The collector of a selection set's "is anything selected" flow: each value runs the set's
 * {@link ProgressTicker} with it (ticking the progress while true, resetting it when false).
 */
public final class Zip implements ValueCallback {
    public final ContextProvider scope;
    public final SelectionSet repository;
    public final ResultSink completion;

    public Zip(ContextProvider scope, SelectionSet repository, ResultSink completion) {
        this.scope = scope;
        this.repository = repository;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object enabled, ResultSink continuation) {
        return new ProgressTicker(this.scope, this.repository, this.completion).invoke(enabled, continuation);
    }
}
