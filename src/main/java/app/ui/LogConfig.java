package app.ui;

/** What the app's log keeps: its newest {@link #maxEntries} entries ({@link AppLogger} drops older ones). */
public final class LogConfig {
    public final int maxEntries;

    public LogConfig() {
        this(200);
    }

    public LogConfig(int maxEntries) {
        this.maxEntries = maxEntries;
    }
}
