package app.ui;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/** A read-only view of a lazy string list (protobuf's {@code UnmodifiableLazyStringList}). */
public final class ReadOnlyTextList extends AbstractList implements ItemList, LazyList, RandomAccess {
    public final LazyTextList list;

    public ReadOnlyTextList(LazyTextList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public List getItems() {
        return Collections.unmodifiableList(list.getItems());
    }

    @Override
    public ItemList copy() {
        return this;
    }

    @Override
    public void add(ByteSlice bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object get2(int index) {
        return list.get2(index);
    }
}
