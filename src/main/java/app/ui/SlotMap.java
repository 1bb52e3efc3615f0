package app.ui;

import java.util.Arrays;
import java.util.Objects;

/**
 * The slots of a subcompose layout by slot id (Compose's {@code MutableScatterMap}): open addressing
 * with one control byte per slot in {@link #metadata}, eight to a long (below 0x80 = occupied, 0x80 =
 * empty, 0xFF = the end sentinel at index {@code capacity}, a power of two less one), with
 * {@link #keys} and {@link #values} beside it; callers may walk the arrays directly.
 */
public final class SlotMap {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    private int capacity;
    private int size;

    public SlotMap() {
        allocate(7);
    }

    private void allocate(int capacity) {
        this.capacity = capacity;
        keys = new Object[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, EMPTY_GROUP);
        setControl(capacity, 0xFF);
    }

    private int control(int slot) {
        return (int) ((metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFF);
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object key) {
        int h = Objects.hashCode(key) * -862048943;
        return h ^ (h << 16);
    }

    /** The slot holding {@code key}, or -1 - the empty slot where it would go. */
    private int slotOf(Object key) {
        int slot = (hash(key) >>> 7) % capacity;
        while (control(slot) < 0x80) {
            if (Objects.equals(keys[slot], key)) {
                return slot;
            }
            slot = (slot + 1) % capacity;
        }
        return -1 - slot;
    }

    public Object get(Object key) {
        int slot = slotOf(key);
        return slot >= 0 ? values[slot] : null;
    }

    public void set(Object key, Object value) {
        int slot = slotOf(key);
        if (slot >= 0) {
            values[slot] = value;
            return;
        }
        if ((size + 1) * 8 > capacity * 7) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldMetadata = metadata;
            int oldCapacity = capacity;
            allocate(oldCapacity * 2 + 1);
            size = 0;
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMetadata[i >> 3] >> ((i & 7) << 3)) & 0xFF) < 0x80) {
                    set(oldKeys[i], oldValues[i]);
                }
            }
            set(key, value);
            return;
        }
        slot = -1 - slot;
        keys[slot] = key;
        values[slot] = value;
        setControl(slot, hash(key) & 0x7F);
        size++;
    }

    /** Removes {@code key}, moving back the entries after it in its probe run; returns what it held. */
    public Object remove(Object key) {
        int slot = slotOf(key);
        if (slot < 0) {
            return null;
        }
        Object removed = values[slot];
        keys[slot] = null;
        values[slot] = null;
        setControl(slot, 0x80);
        size--;
        for (int next = (slot + 1) % capacity; control(next) < 0x80; next = (next + 1) % capacity) {
            Object movedKey = keys[next];
            Object movedValue = values[next];
            keys[next] = null;
            values[next] = null;
            setControl(next, 0x80);
            size--;
            set(movedKey, movedValue);
        }
        return removed;
    }

    public int getSize() {
        return size;
    }
}
