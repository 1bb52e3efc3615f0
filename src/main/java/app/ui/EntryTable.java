package app.ui;

/** A table of the emoji metadata flat buffer: its position in {@code map} and its vtable. */
public final class EntryTable extends MapIterator2 {
    public int vtableStart;
    public int vtableSize;

    /** The offset of the field at {@code vtableOffset} from the table start, or 0 when absent. */
    @Override
    public int getShort2(int vtableOffset) {
        return vtableOffset < this.vtableSize ? ((java.nio.ByteBuffer) this.map).getShort(this.vtableStart + vtableOffset) : 0;
    }
}
