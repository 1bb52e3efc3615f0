package app.ui;

/**
 * Walks one node of a hash trie map (kotlinx's {@code TrieNodeBaseIterator}): first its entries
 * (keys at the even places of {@link #entries} before {@code dataSize}), then its sub-nodes.
 */
public final class Cursor {
    public Object[] entries = MapNode.EMPTY.buffer;
    public int pos;
    private int dataSize;

    /** Starts walking {@code buffer}, whose entries end at {@code dataSize}, at {@code index}. */
    public void load(Object[] buffer, int dataSize, int index) {
        this.entries = buffer;
        this.dataSize = dataSize;
        this.pos = index;
    }

    public boolean hasNextKey() {
        return pos < dataSize;
    }

    public Object currentKey() {
        return entries[pos];
    }

    public void moveToNextKey() {
        pos += MapNode.ENTRY_SIZE;
    }

    public boolean hasNextNode() {
        return pos >= dataSize && pos < entries.length;
    }

    public MapNode currentNode() {
        return (MapNode) entries[pos];
    }

    public void moveToNextNode() {
        pos++;
    }

    public boolean hasNext() {
        return hasNextKey();
    }

    /** The next key. */
    public Object next() {
        pos += MapNode.ENTRY_SIZE;
        return entries[pos - MapNode.ENTRY_SIZE];
    }
}
