package app.ui;

/** The emoji font's metadata, as a trie of code points from {@link #root}. */
public final class EmojiRepository {
    public final EmojiNode root = new EmojiNode();

    /** Files one emoji under its code points. */
    public void add(EmojiMetadata metadata, int[] codePoints) {
        root.put(metadata, codePoints, 0);
    }
}
