package app.ui;

import android.util.SparseArray;

/** A node of the emoji trie: the code point after this one leads to a child; an emoji ends here when {@link #metadata} is set. */
public final class EmojiNode {
    public SparseArray<EmojiNode> children;
    public EmojiMetadata metadata;

    /** Adds the emoji whose code points are {@code codePoints[start..]} below this node. */
    public void put(EmojiMetadata data, int[] codePoints, int start) {
        if (start >= codePoints.length) {
            metadata = data;
            return;
        }
        if (children == null) {
            children = new SparseArray<>(1);
        }
        EmojiNode child = children.get(codePoints[start]);
        if (child == null) {
            child = new EmojiNode();
            children.put(codePoints[start], child);
        }
        child.put(data, codePoints, start + 1);
    }
}
