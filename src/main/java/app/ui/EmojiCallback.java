package app.ui;

/** Receives the emoji that {@link StartupManager#process} finds in a text. */
public interface EmojiCallback {
    /** One emoji at {@code start..end}; false stops the search. */
    boolean handle(CharSequence sequence, int start, int end, EmojiMetadata metadata);

    /** What the search gives once it ends. */
    Object result();
}
