/*
 * Reads one entry of a vector of tables inside a binary buffer held by a VectorAnimation, and
 * exposes that entry's int vector of codepoints. Every accessor goes through getRoot, which
 * resolves the entry's position into a per-thread EntryTable. Field lookups then use getShort2,
 * where an offset of zero means the field is absent and a default of 0 is used. Because that
 * holder is shared per thread, the next getRoot call on the same thread overwrites an earlier
 * result.
 */
package app.ui;

import java.nio.ByteBuffer;

public final class CodepointTable {
    /**
     * Holds one EntryTable per thread, reused by every CodepointTable on that thread.
     */
    public static final ThreadLocal threadLocalCache = new ThreadLocal();
    public volatile int cachedOffset = 0;
    public final VectorAnimation source;
    /**
     * Position of this entry in the root's vector of tables.
     */
    public final int index;

    public CodepointTable(VectorAnimation source, int index) {
        this.source = source;
        this.index = index;
    }

    public final EntryTable getRoot() {
        ThreadLocal cache = threadLocalCache;
        EntryTable holder = (EntryTable) cache.get();
        if (holder == null) {
            holder = new EntryTable();
            cache.set(holder);
        }
        MapIterator2 d = (MapIterator2) this.source.source;
        int offset = d.getShort2(6);
        if (offset != 0) {
            int position = offset + d.index;
            int vectorStart = ((ByteBuffer) d.map).getInt(position) + position + 4;
            // Vector elements start 4 bytes after the length int. Each element is an int offset
            // relative to its own slot, so entry i is found at vectorStart + 4*i plus the int
            // stored there.
            int slot = (this.index * 4) + vectorStart;
            int entryOffset = ((ByteBuffer) d.map).getInt(slot) + slot;
            ByteBuffer buffer = (ByteBuffer) d.map;
            holder.map = buffer;
            if (buffer != null) {
                holder.index = entryOffset;
                // The table's first int, subtracted from its position, locates its vtable; the
                // vtable's first short is its size.
                int start = entryOffset - buffer.getInt(entryOffset);
                holder.vtableStart = start;
                holder.vtableSize = ((ByteBuffer) holder.map).getShort(start);
            } else {
                holder.index = 0;
                holder.vtableStart = 0;
                holder.vtableSize = 0;
            }
        }
        return holder;
    }

    /** The metadata item of this emoji (its table in the font's metadata), as the grapheme walk reads it. */
    public final EntryTable getItem() {
        return getRoot();
    }

    /**
     * Field slot 16 is the codepoint vector, and element i is read 4 + 4*i bytes past the vector
     * start, so index 2 is at start + 12. Callers keep the index below the vector length that
     * toString reads. Returns 0 when the field is absent.
     */
    public final int getCodepoint(int codepointIndex) {
        MapIterator2 d = getRoot();
        int offset = d.getShort2(16);
        if (offset != 0) {
            ByteBuffer buffer = (ByteBuffer) d.map;
            int position = offset + d.index;
            return buffer.getInt((codepointIndex * 4) + (buffer.getInt(position) + position + 4));
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append("");
        MapIterator2 d = getRoot();
        int offset = d.getShort2(4);
        builder.append(Integer.toHexString(offset != 0 ? ((ByteBuffer) d.map).getInt(offset + d.index) : 0));
        builder.append(", codepoints:");
        MapIterator2 d1 = getRoot();
        int countOffset = d1.getShort2(16);
        int count;
        if (countOffset != 0) {
            int position = countOffset + d1.index;
            // Here the position is not advanced by 4, because the vector's length is the int at
            // its start.
            int vectorStart = ((ByteBuffer) d1.map).getInt(position) + position;
            count = ((ByteBuffer) d1.map).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            builder.append(Integer.toHexString(getCodepoint(index)));
            builder.append(" ");
        }
        return builder.toString();
    }
}
