package app.ui;

/** Where {@link StartupManager#process} is in the emoji trie while it walks a text. */
public final class MatchState {
    /** 1 = looking for the start of an emoji, 2 = inside one. */
    public int mode = 1;
    public final EmojiNode root;
    public EmojiNode current;
    public EmojiNode flushNode;
    public int depth;
    public int lastCodepoint;

    public MatchState(EmojiNode root) {
        this.root = root;
        this.current = root;
    }

    public void reset() {
        mode = 1;
        current = root;
        depth = 0;
    }

    /** Whether the emoji matched so far shows as emoji: by default, or by a following U+FE0F. */
    public boolean isEmojiPresentation() {
        EmojiMetadata metadata = current.metadata;
        return (metadata != null && metadata.isDefaultEmoji()) || lastCodepoint == 0xFE0F;
    }
}
