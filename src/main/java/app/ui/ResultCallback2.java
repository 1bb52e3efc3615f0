package app.ui;

public interface ResultCallback2 {
    void onResult(ScopeProvider provider);

    /** Loads, reporting to {@code callback} (EmojiCompat's MetadataRepoLoader.load). */
    default void addListener(ScopeProvider callback) {
        onResult(callback);
    }
}
