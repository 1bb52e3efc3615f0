/*
 * Tracks a walk over TrieNode values that starts at origin. reset rewinds state, the current node
 * and the run length to the constructor's values, while lastCodePoint and lookahead keep theirs.
 */
package app.ui;

import java.nio.ByteBuffer;

public final class GraphemeCursor {

    public final TrieNode origin;

    public TrieNode current;

    public int state;

    public int lastCodePoint;

    public TrieNode lookahead;

    public int runLength;

    public GraphemeCursor(TrieNode origin) {
        this.origin = origin;
        this.current = origin;
        this.state = 1;
    }

    /**
     * The result is true when the short read at position 6 of the current node's table is nonzero
     * and the byte at that offset plus the table index is also nonzero. Otherwise it depends only
     * on lastCodePoint.
     */
    public final boolean hasVariationSelector() {
        MapIterator2 table = current.value.getItem();
        boolean containsKey = false;
        int offset = table.getShort2(6);
        if (offset != 0 && ((ByteBuffer) table.map).get(offset + table.index) != 0) {
            // do nothing
        } else if (!(lastCodePoint == 65039)) {
            // 65039 is U+FE0F, variation selector-16
            return containsKey;
        }
        containsKey = true;
        return containsKey;
    }

    public final void reset() {
        state = 1;
        current = origin;
        runLength = 0;
    }
}
