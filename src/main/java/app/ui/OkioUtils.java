package app.ui;

import kotlin.jvm.functions.Function0;

/** Lazy values (Kotlin's {@code lazy}): computed once, on first use, under a lock. */
public final class OkioUtils {
    private OkioUtils() {
    }

    public static SynchronizedLazy lazy(Function0 initializer) {
        return new SynchronizedLazy(initializer);
    }
}
