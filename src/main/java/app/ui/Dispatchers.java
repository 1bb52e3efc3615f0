package app.ui;

/** The app's dispatchers: a CPU-bound pool, a larger pool for blocking work, and the UI thread. */
public final class Dispatchers {
    public static final DispatcherBase DEFAULT = new DefaultDispatcher("Default", Math.max(2, CpuInfo.cpuCount));
    public static final DispatcherBase IO = new DefaultDispatcher("IO", Math.max(64, CpuInfo.cpuCount));
    public static final MainDispatcher MAIN = MainDispatcherLoader2.mainDispatcher;
    public static final DispatcherBase UNCONFINED = InlineDispatcher.INSTANCE;

    private Dispatchers() {
    }
}
