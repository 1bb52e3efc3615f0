package app.ui;

/**
 * EmojiCompat's InitCallback as the emoji font state registers it: once the font has loaded,
 * {@link #loaded} turns true and the owner's {@link TaggedHolder#status} reads loaded; on failure the
 * status reads not-loaded (PendingCallbackRunnable, the listener dispatcher, does both).
 */
public class InitCallback {
    public final MutableValue loaded;
    public final TaggedHolder state;

    public InitCallback(MutableValue loaded, TaggedHolder state) {
        this.loaded = loaded;
        this.state = state;
    }
}
