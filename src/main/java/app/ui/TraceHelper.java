package app.ui;

import android.os.Trace;

/** Trace sections around start-up work, when tracing is on. */
public final class TraceHelper extends TraceSupport {
    private TraceHelper() {
    }

    public static boolean isEnabled() {
        return isTraceEnabled();
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
