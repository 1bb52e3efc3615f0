package app.ui;

import java.io.Closeable;

/** Closing after a block (Kotlin's {@code closeFinally}), see {@link ComposeHelpers2#closeSafely}. */
public final class CloseHelpers {
    private CloseHelpers() {
    }

    public static void closeSafely(Closeable closeable, Throwable cause) {
        ComposeHelpers2.closeSafely(closeable, cause);
    }
}
