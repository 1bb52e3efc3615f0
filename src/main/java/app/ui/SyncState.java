package app.ui;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class SyncState {

    public final ComposeViewHelper lock = new ComposeViewHelper();
    public final LinkedHashMap entries = new LinkedHashMap<>();
    public final LinkedHashSet pending = new LinkedHashSet<>();
    public volatile boolean running;

    // Closes the resource if present; a failure while closing is rethrown unchecked.
    public static void closeQuietly(AutoCloseable c) {
        if (c == null) return;
        try { c.close(); } catch (Exception e) { throw new RuntimeException(e); }
    }
}
