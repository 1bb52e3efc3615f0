package app.ui;

/** A stream of stored settings as the view model's collectors take it: each collection collects {@link #source}. */
public final class SyncManager implements EventStream {
    public final CollectableFlow source;

    public SyncManager(CollectableFlow source) {
        this.source = source;
    }

    @Override
    public Object collect(ValueCallback collector, ResultSink continuation) {
        return source.collect(collector, continuation);
    }
}
