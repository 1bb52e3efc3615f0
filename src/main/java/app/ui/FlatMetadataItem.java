package app.ui;

import java.nio.ByteBuffer;

/** A table of a flat buffer (one emoji's metadata): fields are found through its vtable. */
public final class FlatMetadataItem {
    public Object buffer;
    public int position;
    private int vtableStart;
    private int vtableSize;

    public final FlatMetadataItem init(int position, ByteBuffer buffer) {
        this.buffer = buffer;
        this.position = position;
        this.vtableStart = position - buffer.getInt(position);
        this.vtableSize = buffer.getShort(this.vtableStart);
        return this;
    }

    /** The offset of the field at {@code vtableOffset} from the table start, or 0 when absent. */
    public final int fieldOffset(int vtableOffset) {
        return vtableOffset < this.vtableSize ? ((ByteBuffer) this.buffer).getShort(this.vtableStart + vtableOffset) : 0;
    }

    /** {@link #fieldOffset} under StartupManager.hasGlyph's name. */
    public final int offset(int vtableOffset) {
        return fieldOffset(vtableOffset);
    }
}
