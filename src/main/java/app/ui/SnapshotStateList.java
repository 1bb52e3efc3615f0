package app.ui;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * A list that the composition observes: reading it records the read, changing it recomposes the
 * scopes that read it.
 */
public final class SnapshotStateList extends AbstractList implements RandomAccess, TrackedState {
    private final ArrayList<Object> items = new ArrayList<>();

    @Override
    public Object get(int index) {
        SnapshotRegistry.notifyRead(this);
        return items.get(index);
    }

    @Override
    public int size() {
        SnapshotRegistry.notifyRead(this);
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object previous = items.set(index, element);
        SnapshotRegistry.notifyWrite(this);
        return previous;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        modCount++;
        SnapshotRegistry.notifyWrite(this);
    }

    @Override
    public Object remove(int index) {
        Object removed = items.remove(index);
        modCount++;
        SnapshotRegistry.notifyWrite(this);
        return removed;
    }

    @Override
    public void clear() {
        if (!items.isEmpty()) {
            items.clear();
            modCount++;
            SnapshotRegistry.notifyWrite(this);
        }
    }
}
