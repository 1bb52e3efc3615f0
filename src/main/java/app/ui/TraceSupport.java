/*
 * Reports whether Android system tracing is currently enabled.
 */
package app.ui;

import android.os.Trace;

public abstract class TraceSupport {
    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}
