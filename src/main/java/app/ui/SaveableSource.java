package app.ui;

/** Keeps the saved state of content by key while it leaves and returns (Compose's {@code SaveableStateHolder}). */
public interface SaveableSource {
    void Content(Object key, LayoutNode content, Composer composer, int changed);
}
