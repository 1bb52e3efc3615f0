package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * How this start began: after the process was kept warm, or restoring a state. Either lets
 * {@link StartupManager#loadStartupState} take the stored profile of the slot in use as it is.
 */
public final class StartupFlags {
    public static final AtomicBoolean warmStart = new AtomicBoolean();
    public static final AtomicBoolean restored = new AtomicBoolean();

    private StartupFlags() {
    }
}
