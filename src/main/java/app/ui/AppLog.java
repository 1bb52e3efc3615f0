package app.ui;

/** The app's log under its short name (see {@link AppLogger}). */
public final class AppLog extends AppLogger {
    /** What the log keeps. */
    public static final LogConfig config = new LogConfig();

    private AppLog() {
    }

    public static void debug(String tag, String message) {
        logDebug(tag, message);
    }

    public static void log(String tag, String message) {
        logInfo(tag, message);
    }

    public static void warn(String tag, String message) {
        logWarning(tag, message);
    }

    public static void error(String tag, String message) {
        logError(tag, message);
    }
}
