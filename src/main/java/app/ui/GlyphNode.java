package app.ui;

import android.util.SparseArray;

/**
 * A node of the emoji trie (EmojiCompat's MetadataRepo.Node): its children by the next codepoint,
 * and the emoji whose codepoint sequence ends here.
 */
public final class GlyphNode {
    private final SparseArray<GlyphNode> children;
    public GlyphRasterizer data;

    public GlyphNode(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    public GlyphNode() {
        this(1);
    }

    public GlyphNode get(int codepoint) {
        return this.children.get(codepoint);
    }

    /** Adds {@code rasterizer} under its codepoints {@code start}..{@code end} from this node. */
    public void put(GlyphRasterizer rasterizer, int start, int end) {
        int codepoint = rasterizer.getCodepointAt(start);
        GlyphNode child = get(codepoint);
        if (child == null) {
            child = new GlyphNode();
            this.children.put(codepoint, child);
        }
        if (end > start) {
            child.put(rasterizer, start + 1, end);
        } else {
            child.data = rasterizer;
        }
    }
}
