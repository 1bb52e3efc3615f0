package app.ui;

/**
 * Work that a controller hands to its coroutines: run() does one pending action, refresh() re-reads
 * the current state, clearHistory() drops what was kept of earlier runs.
 */
public interface ChatRepository {
    void run();

    void refresh();

    void clearHistory();
}
