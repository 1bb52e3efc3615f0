package app.ui;

/**
 * The commands of a sharing that starts at once and never stops (SharingStarted.Eagerly's command,
 * kind 11): collecting it hands the collector one start ({@code true}).
 */
public final class ModeExecutor implements CollectableFlow {
    public final int kind;

    public ModeExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object collect(ValueCallback collector, ResultSink continuation) {
        return collector.invoke(Boolean.TRUE, continuation);
    }
}
