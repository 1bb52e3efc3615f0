package app.ui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A sorted map that keeps its first {@link #maxArraySize} keys in a sorted list and the rest in an
 * overflow tree map; once {@link #frozen} it refuses changes.
 */
public final class FieldTable extends AbstractMap {
    public final int maxArraySize;
    public List entries = new ArrayList();
    public Map overflowMap = new TreeMap();
    public Map descendingMap = new TreeMap(Collections.reverseOrder());
    public boolean frozen;

    public FieldTable(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public final Map.Entry entryAt(int index) {
        return (Map.Entry) this.entries.get(index);
    }

    public final Iterable overflowEntries() {
        return this.overflowMap.isEmpty() ? Collections.emptySet() : this.overflowMap.entrySet();
    }

    private int search(Comparable key) {
        return SortedEntryMap.binarySearch(this.entries, key);
    }

    private void checkMutable() {
        if (this.frozen) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object get(Object key) {
        int at = search((Comparable) key);
        return at >= 0 ? ((Map.Entry) this.entries.get(at)).getValue() : this.overflowMap.get(key);
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        int at = search((Comparable) key);
        if (at >= 0) {
            return ((Map.Entry) this.entries.get(at)).setValue(value);
        }
        int insert = -(at + 1);
        if (insert >= this.maxArraySize) {
            this.descendingMap.put(key, value);
            return this.overflowMap.put(key, value);
        }
        if (this.entries.size() == this.maxArraySize) {
            Map.Entry last = (Map.Entry) this.entries.remove(this.maxArraySize - 1);
            this.overflowMap.put(last.getKey(), last.getValue());
            this.descendingMap.put(last.getKey(), last.getValue());
        }
        this.entries.add(insert, new SimpleEntry(key, value));
        return null;
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        int at = search((Comparable) key);
        if (at >= 0) {
            Object old = ((Map.Entry) this.entries.remove(at)).getValue();
            if (!this.overflowMap.isEmpty()) {
                Iterator it = this.overflowMap.entrySet().iterator();
                Map.Entry first = (Map.Entry) it.next();
                it.remove();
                this.descendingMap.remove(first.getKey());
                this.entries.add(new SimpleEntry(first.getKey(), first.getValue()));
            }
            return old;
        }
        this.descendingMap.remove(key);
        return this.overflowMap.remove(key);
    }

    @Override
    public final Set entrySet() {
        TreeMap all = new TreeMap(this.overflowMap);
        for (Object entry : this.entries) {
            all.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
        }
        return Collections.unmodifiableMap(all).entrySet();
    }

    @Override
    public final int size() {
        return this.entries.size() + this.overflowMap.size();
    }
}
