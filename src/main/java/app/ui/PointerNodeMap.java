package app.ui;

import java.util.Arrays;

/**
 * Values by pointer id, laid out as an open-addressing table: {@link #metadata} holds a control
 * byte per slot (below 0x80 = occupied), eight to a long, with {@link #keys} and {@link #values}
 * beside it; callers may walk the three arrays directly.
 */
public final class PointerNodeMap {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public long[] metadata;
    public long[] keys;
    public Object[] values;
    private int capacity;
    private int size;

    public PointerNodeMap() {
        allocate(8);
    }

    private void allocate(int slots) {
        capacity = slots;
        keys = new long[slots];
        values = new Object[slots];
        // one group per 8 slots, plus a last all-empty group that ends the walk
        metadata = new long[slots / 8 + 1];
        Arrays.fill(metadata, EMPTY_GROUP);
    }

    private int control(int slot) {
        return (int) ((metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFF);
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private int slotOf(long key) {
        int slot = (int) ((key ^ (key >>> 32)) * 0x9E3779B9L >>> 7) & (capacity - 1);
        while (control(slot) < 0x80) {
            if (keys[slot] == key) {
                return slot;
            }
            slot = (slot + 1) & (capacity - 1);
        }
        return -1 - slot;
    }

    public Object get(long key) {
        int slot = slotOf(key);
        return slot >= 0 ? values[slot] : null;
    }

    public void set(long key, Object value) {
        int slot = slotOf(key);
        if (slot >= 0) {
            values[slot] = value;
            return;
        }
        if ((size + 1) * 8 > capacity * 7) {
            long[] oldKeys = keys;
            Object[] oldValues = values;
            int oldCapacity = capacity;
            boolean[] used = new boolean[oldCapacity];
            for (int i = 0; i < oldCapacity; i++) {
                used[i] = control(i) < 0x80;
            }
            allocate(oldCapacity * 2);
            size = 0;
            for (int i = 0; i < oldCapacity; i++) {
                if (used[i]) {
                    set(oldKeys[i], oldValues[i]);
                }
            }
            set(key, value);
            return;
        }
        slot = -1 - slot;
        keys[slot] = key;
        values[slot] = value;
        setControl(slot, 0);
        size++;
    }

    public void clear() {
        Arrays.fill(metadata, EMPTY_GROUP);
        Arrays.fill(values, null);
        size = 0;
    }

    public int getSize() {
        return size;
    }
}
