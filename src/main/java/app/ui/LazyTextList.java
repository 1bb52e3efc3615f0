/*
 * A list of strings whose backing ArrayList may hold String, byte[] or ByteSlice entries, decoded
 * as UTF-8 only when read. Each get that decodes valid UTF-8 writes the String back into the list,
 * so later reads skip decoding. Mutators call checkMutable first, and remove and the add methods
 * bump modCount. getItems and get2 expose the raw entries without decoding them.
 */
package app.ui;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyTextList extends BaseList implements ItemList, RandomAccess {
    public final ArrayList backingList;

    static {
        new LazyTextList(10).isMutable = false;
    }

    public LazyTextList(int capacity) {
        this(new ArrayList(capacity));
    }

    public LazyTextList(ArrayList arrayList) {
        this.backingList = arrayList;
    }

    @Override
    public final void add(int index, Object obj) {
        String str = (String) obj;
        checkMutable();
        this.backingList.add(index, str);
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(this.backingList.size(), collection);
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        checkMutable();
        // Raw entries of another ItemList are copied as they are, so their byte entries stay
        // undecoded.
        if (collection instanceof ItemList) {
            collection = ((ItemList) collection).getItems();
        }
        boolean addAll = this.backingList.addAll(index, collection);
        modCount++;
        return addAll;
    }

    @Override
    public final void clear() {
        checkMutable();
        this.backingList.clear();
        modCount++;
    }

    @Override
    public final ItemList copy() {
        // A mutable list is handed out behind a read-only wrapper, while an already immutable list
        // is returned itself.
        if (this.isMutable) {
            return new ReadOnlyTextList(this);
        }
        return this;
    }

    @Override
    public final List getItems() {
        return Collections.unmodifiableList(this.backingList);
    }

    @Override
    public final IndexedList mutableCopyWithCapacity(int capacity) {
        ArrayList arrayList = this.backingList;
        // Capacity must be at least the current size; for example, 3 entries with capacity 2
        // throws.
        if (capacity < arrayList.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList copy = new ArrayList(capacity);
        copy.addAll(arrayList);
        return new LazyTextList(copy);
    }

    @Override
    public final void add(ByteSlice byteSlice) {
        checkMutable();
        this.backingList.add(byteSlice);
        modCount++;
    }

    @Override
    public final Object get(int index) {
        ArrayList arrayList = this.backingList;
        Object obj = arrayList.get(index);
        if (obj instanceof String) {
            return (String) obj;
        }
        // Decoded text replaces the raw entry only when the bytes are valid UTF-8
        if (!(obj instanceof ByteSlice)) {
            byte[] bytes = (byte[]) obj;
            Charset charset = ProtoUtil.UTF_8;
            String str = new String(bytes, charset);
            EmptyFilter emptyFilter = Utf8Utils.implementation;
            // The decoded string is cached only when validateUtf8 returns 0, so invalid bytes are
            // decoded again on every get.
            if (emptyFilter.validateUtf8(bytes, 0, bytes.length) == 0) {
                arrayList.set(index, str);
            }
            return str;
        }
        ByteSlice byteSlice = (ByteSlice) obj;
        byteSlice.getClass();
        Charset charset2 = ProtoUtil.UTF_8;
        // An empty slice yields "" without building a new String.
        String decoded = byteSlice.size() == 0 ? "" : new String(byteSlice.bytes, byteSlice.offset(), byteSlice.size(), charset2);
        // end is the exclusive index just past the slice; offset 4 with size 3 gives 7.
        int end = byteSlice.offset() + byteSlice.size();
        EmptyFilter emptyFilter2 = Utf8Utils.implementation;
        if (emptyFilter2.validateUtf8(byteSlice.bytes, byteSlice.offset(), end) == 0) {
            arrayList.set(index, decoded);
        }
        return decoded;
    }

    @Override
    public final Object get2(int index) {
        return this.backingList.get(index);
    }

    @Override
    public final Object remove(int index) {
        checkMutable();
        // The removed entry is decoded for the return value without any validation, since it no
        // longer lives in the list.
        Object removed = this.backingList.remove(index);
        modCount++;
        if (removed instanceof String) {
            return (String) removed;
        }
        if (removed instanceof ByteSlice) {
            ByteSlice byteSlice = (ByteSlice) removed;
            byteSlice.getClass();
            Charset charset = ProtoUtil.UTF_8;
            return byteSlice.size() == 0 ? "" : new String(byteSlice.bytes, byteSlice.offset(), byteSlice.size(), charset);
        }
        byte[] bytes = (byte[]) removed;
        Charset charset2 = ProtoUtil.UTF_8;
        return new String(bytes, charset2);
    }

    @Override
    public final Object set(int index, Object obj) {
        String str = (String) obj;
        checkMutable();
        // The new String replaces the raw entry, and the previous entry is decoded in the same way
        // remove decodes it.
        Object previous = this.backingList.set(index, str);
        if (previous instanceof String) {
            return (String) previous;
        }
        if (previous instanceof ByteSlice) {
            ByteSlice byteSlice = (ByteSlice) previous;
            byteSlice.getClass();
            Charset charset = ProtoUtil.UTF_8;
            return byteSlice.size() == 0 ? "" : new String(byteSlice.bytes, byteSlice.offset(), byteSlice.size(), charset);
        }
        byte[] bytes = (byte[]) previous;
        Charset charset2 = ProtoUtil.UTF_8;
        return new String(bytes, charset2);
    }

    @Override
    public final int size() {
        return this.backingList.size();
    }
}
