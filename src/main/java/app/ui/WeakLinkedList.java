package app.ui;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class WeakLinkedList implements Iterable {
    public LinkedEntry head;
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;
    public LinkedEntry tail;

    public LinkedEntry findEntry(Object obj) {
        LinkedEntry linkedEntry = this.head;
        while (linkedEntry != null && !linkedEntry.key.equals(obj)) {
            linkedEntry = linkedEntry.next;
        }
        return linkedEntry;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WeakLinkedList)) {
            return false;
        }
        WeakLinkedList weakLinkedList = (WeakLinkedList) o;
        if (this.size != weakLinkedList.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = weakLinkedList.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object next = it2.next();
            if (entry == null && next != null) {
                return false;
            }
            if (entry != null && !entry.equals(next)) {
                return false;
            }
        }
        return !it.hasNext() && !it2.hasNext();
    }

    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (true) {
            WeakLinkedIterator weakLinkedIterator = (WeakLinkedIterator) it;
            if (!weakLinkedIterator.hasNext()) {
                return i;
            }
            i += ((Map.Entry) weakLinkedIterator.next()).hashCode();
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        WeakLinkedIterator weakLinkedIterator = new WeakLinkedIterator(this.head, this.tail, 0);
        this.iterators.put(weakLinkedIterator, Boolean.FALSE);
        return weakLinkedIterator;
    }

    public Object remove(Object obj) {
        LinkedEntry entry = findEntry(obj);
        if (entry == null) {
            return null;
        }
        this.size--;
        WeakHashMap weakHashMap = this.iterators;
        if (!weakHashMap.isEmpty()) {
            Iterator it = weakHashMap.keySet().iterator();
            while (it.hasNext()) {
                ((FilterBase) it.next()).apply(entry);
            }
        }
        LinkedEntry linkedEntry = entry.prev;
        if (linkedEntry != null) {
            linkedEntry.next = entry.next;
        } else {
            this.head = entry.next;
        }
        LinkedEntry linkedEntry2 = entry.next;
        if (linkedEntry2 != null) {
            linkedEntry2.prev = linkedEntry;
        } else {
            this.tail = linkedEntry;
        }
        entry.next = null;
        entry.prev = null;
        return entry.value;
    }

    /** Appends an entry for {@code key}; the caller knows the key is not there yet. */
    public LinkedEntry put(Object key, Object value) {
        LinkedEntry entry = new LinkedEntry(key, value);
        this.size++;
        if (this.tail == null) {
            this.head = entry;
            this.tail = entry;
            return entry;
        }
        this.tail.next = entry;
        entry.prev = this.tail;
        this.tail = entry;
        return entry;
    }

    /** The value under {@code key} if there is one; else appends {@code value} under it and returns null. */
    public Object putIfAbsent(Object key, Object value) {
        LinkedEntry entry = findEntry(key);
        if (entry != null) {
            return entry.value;
        }
        put(key, value);
        return null;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (true) {
            WeakLinkedIterator weakLinkedIterator = (WeakLinkedIterator) it;
            if (!weakLinkedIterator.hasNext()) {
                return sb.append("]").toString();
            }
            sb.append(((Map.Entry) weakLinkedIterator.next()).toString());
            if (weakLinkedIterator.hasNext()) {
                sb.append(", ");
            }
        }
    }
}
