/*
 * WeakLinkedList with a HashMap index from key to entry. findEntry reads the index rather than the
 * list, so put and remove update the index alongside the list to keep both in step.
 */
package app.ui;

import java.util.HashMap;

public final class CacheMap extends WeakLinkedList {
    public final HashMap map = new HashMap();

    @Override
    public final LinkedEntry findEntry(Object obj) {
        return (LinkedEntry) this.map.get(obj);
    }

    @Override
    public final LinkedEntry put(Object key, Object value) {
        LinkedEntry entry = super.put(key, value);
        this.map.put(key, entry);
        return entry;
    }

    @Override
    public final Object remove(Object obj) {
        Object objRemove = super.remove(obj);
        this.map.remove(obj);
        return objRemove;
    }
}
