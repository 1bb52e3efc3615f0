package app.ui;

/** A stream of stored settings as the view model's collectors take it: each collection collects {@link #source}. */
public final class SyncManager implements EventStream {
    public final Executor2 source;

    public SyncManager(Executor2 source) {
        this.source = source;
    }

    @Override
    public Object collect(ValueCallback collector, ResultSink continuation) {
        return source.collect(collector, continuation);
    }
}
