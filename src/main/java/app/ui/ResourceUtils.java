package app.ui;

import java.io.Closeable;

/** Closing after a block (Kotlin's {@code closeFinally}), see {@link ComposeHelpers2#closeSafely}. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        ComposeHelpers2.closeSafely(closeable, cause);
    }
}
