package app.ui;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The root table of the emoji metadata flat buffer (its list of emoji): fields are found through
 * its vtable; field 6 is the list. A flat-buffer table as {@link MapIterator2} too ({@code map} the buffer,
 * {@code index} the table's position), as the emoji metadata items read their list.
 */
public final class FlatMetadataList extends MapIterator2 {
    public Object buffer;
    public int position;
    private int vtableStart;
    private int vtableSize;

    /** The list at the root of {@code buffer}. */
    public static FlatMetadataList rootOf(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return new FlatMetadataList().init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public final FlatMetadataList init(int position, ByteBuffer buffer) {
        this.buffer = buffer;
        this.position = position;
        this.map = buffer;
        this.index = position;
        this.vtableStart = position - buffer.getInt(position);
        this.vtableSize = buffer.getShort(this.vtableStart);
        return this;
    }

    /** The offset of the field at {@code vtableOffset} from the table start, or 0 when absent. */
    public final int fieldOffset(int vtableOffset) {
        return vtableOffset < this.vtableSize ? ((ByteBuffer) this.buffer).getShort(this.vtableStart + vtableOffset) : 0;
    }

    @Override
    public int getShort2(int vtableOffset) {
        return fieldOffset(vtableOffset);
    }
}
