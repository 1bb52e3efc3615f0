package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Flags {
    public static final AtomicBoolean isTracingEnabled;
    public static final AtomicBoolean isInitialized;

    static {
        isTracingEnabled = new AtomicBoolean(false);
        isInitialized = new AtomicBoolean(false);
    }
}
