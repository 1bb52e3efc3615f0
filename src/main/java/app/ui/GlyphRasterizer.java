package app.ui;

import java.nio.ByteBuffer;

/**
 * One emoji of an emoji metadata repo ({@link VectorAnimation}, EmojiCompat's MetadataRepo): the
 * flat-buffer table at {@code index} of the repo's metadata list, read for its codepoints.
 */
public final class GlyphRasterizer {
    /** The list's field holding the emoji tables, and an emoji table's field holding its codepoints. */
    private static final int LIST_FIELD = 6;
    private static final int CODEPOINTS_FIELD = 16;

    public final VectorAnimation repo;
    public final int index;
    /** Left to the platform font: the emoji is in the platform's consistency set (StartupManager.matchEmoji). */
    public boolean exclusion;

    public GlyphRasterizer(VectorAnimation repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The emoji's table in the metadata buffer. */
    public FlatMetadataItem metadataItem() {
        FlatMetadataList list = (FlatMetadataList) this.repo.source;
        ByteBuffer buffer = (ByteBuffer) list.buffer;
        int vectorPosition = list.fieldOffset(LIST_FIELD) + list.position;
        int element = buffer.getInt(vectorPosition) + vectorPosition + 4 + this.index * 4;
        return new FlatMetadataItem().init(element + buffer.getInt(element), buffer);
    }

    /** The emoji's codepoint at {@code i} of its sequence. */
    public int getCodepointAt(int i) {
        FlatMetadataItem item = metadataItem();
        ByteBuffer buffer = (ByteBuffer) item.buffer;
        int vectorPosition = item.fieldOffset(CODEPOINTS_FIELD) + item.position;
        return buffer.getInt(buffer.getInt(vectorPosition) + vectorPosition + 4 + i * 4);
    }
}
