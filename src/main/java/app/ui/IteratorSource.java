package app.ui;

/** An iterator over one node of a persistent hash map's trie (kotlinx's TrieNodeBaseIterator): an {@link ArrayCursor}. */
public abstract class IteratorSource extends ArrayCursor {
}
