package app.ui;

import java.nio.ByteBuffer;

/**
 * One emoji of the emoji font's metadata: its flat-buffer table and what is known of the system
 * font's glyph for it ({@link #flags}: 0 = not checked, 1 = no glyph, 2 = has a glyph; bit 4 kept).
 */
public final class EmojiMetadata {
    /** The field of the table that says the emoji is drawn as emoji by default. */
    private static final int EMOJI_STYLE_FIELD = 6;

    public final ByteBuffer buffer;
    public final int index;
    public int flags;

    public EmojiMetadata(ByteBuffer buffer, int index) {
        this.buffer = buffer;
        this.index = index;
    }

    /** This emoji's table in the metadata buffer. */
    public FlatMetadataItem table() {
        return new FlatMetadataItem().init(index, buffer);
    }

    /** Whether the emoji shows as emoji without a variation selector. */
    public boolean isDefaultEmoji() {
        FlatMetadataItem table = table();
        int offset = table.fieldOffset(EMOJI_STYLE_FIELD);
        return offset != 0 && buffer.get(offset + table.position) != 0;
    }
}
