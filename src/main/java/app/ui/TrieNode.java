/*
 * A trie node keyed by code point. insert walks or creates one child for each code point of a
 * range and stores the whole table on the node reached by the last code point.
 */
package app.ui;

import android.util.SparseArray;

public final class TrieNode {
    public final SparseArray children;
    public CodepointTable value;

    public TrieNode(int size) {
        this.children = new SparseArray<>(size);
    }

    /**
     * Inserts code points index through endInclusive. For "abc" with index 0 and end 2, it creates
     * or reuses nodes a, b and c.
     */
    public final void insert(CodepointTable str, int index, int endInclusive) {
        int codePointAt = str.getCodepoint(index);
        SparseArray child = this.children;
        TrieNode trieNode = child == null ? null : (TrieNode) child.get(codePointAt);
        if (trieNode == null) {
            trieNode = new TrieNode(1);
            child.put(str.getCodepoint(index), trieNode);
        }

        // Recurses one code point deeper until endInclusive is reached.
        if (endInclusive > index) {
           trieNode.insert(str, index + 1, endInclusive);
           return;
        }

        // The final node keeps str, and inserting the same range again overwrites the earlier
        // value.
        trieNode.value = str;
    }
}
