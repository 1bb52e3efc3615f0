package app.ui;

/** Keeps the saved state of each keyed piece of content across its leaving and coming back. */
public interface TabState {
    /** Composes {@code content} with the saved state of {@code key}. */
    void tab(Object key, Object content, Composer composer, int changed);

    void removeState(Object key);
}
