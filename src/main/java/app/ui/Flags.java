package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Flags {
    public static final AtomicBoolean isTracingEnabled;
    public static final AtomicBoolean isInitialized;
    /** Whether modifier locals are looked up among the ancestors (on unless switched off). */
    public static boolean enabled = true;

    /** {@link BandsScreen#spreadBits} under the name some callers use. */
    public static int spreadBits(int flags) {
        return BandsScreen.spreadBits(flags);
    }

    static {
        isTracingEnabled = new AtomicBoolean(false);
        isInitialized = new AtomicBoolean(false);
    }
}
