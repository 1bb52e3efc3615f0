package app.ui;

import java.util.Arrays;

/**
 * A mutable hash set of objects laid out as open addressing with control bytes (androidx's
 * {@code MutableScatterSet}): {@link #metadata} holds one control byte a slot, eight slots a long
 * (below 0x80 = full, with 7 bits of the hash; 0x80 = empty; 0xFE = deleted; 0xFF = sentinel), and
 * {@link #elements} the element of each slot. Readers walk both arrays directly.
 */
public class ObjectSet {
    private static final long ALL_EMPTY = 0x8080808080808080L;
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;
    private static final long BITMASK_LSB = 0x0101010101010101L;
    private static final long BITMASK_MSB = 0x8080808080808080L;
    private static final Object[] EMPTY_OBJECTS = new Object[0];

    public long[] metadata = BitMath.masks;
    public Object[] elements = EMPTY_OBJECTS;

    /** The slots under the name Kotlin readers use ({@code set.slots}): {@link #elements}. */
    public final Object[] getSlots() {
        return this.elements;
    }

    /** The control words under the name Kotlin readers use ({@code set.controlWords}): {@link #metadata}. */
    public final long[] getControlWords() {
        return this.metadata;
    }
    public int capacity;
    public int size;
    private int growthLimit;

    public ObjectSet() {
        this(6);
    }

    public ObjectSet(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("Capacity must be a positive value.");
        }
        initializeStorage(BitMath.growSize(initialCapacity));
    }

    private void initializeStorage(int initialCapacity) {
        int newCapacity = initialCapacity > 0 ? Math.max(7, BitMath.highestBitMask(initialCapacity)) : 0;
        this.capacity = newCapacity;
        initializeMetadata(newCapacity);
        this.elements = newCapacity == 0 ? EMPTY_OBJECTS : new Object[newCapacity];
    }

    private void initializeMetadata(int capacity) {
        long[] meta;
        if (capacity == 0) {
            meta = BitMath.masks;
        } else {
            meta = new long[((capacity + 1 + 7 + 7) & ~7) >> 3];
            Arrays.fill(meta, ALL_EMPTY);
        }
        this.metadata = meta;
        writeRawMetadata(meta, capacity, SENTINEL);
        this.growthLimit = BitMath.shrinkSize(this.capacity) - this.size;
    }

    private static void writeRawMetadata(long[] data, int offset, long value) {
        int i = offset >> 3;
        int b = (offset & 7) << 3;
        data[i] = (data[i] & ~(0xFFL << b)) | (value << b);
    }

    private static void writeMetadata(long[] data, int capacity, int index, long value) {
        writeRawMetadata(data, index, value);
        // the first 7 control bytes are cloned after the sentinel, so a group read never wraps
        int cloned = ((index - 7) & capacity) + (7 & capacity);
        writeRawMetadata(data, cloned, value);
    }

    private static long readRawMetadata(long[] data, int offset) {
        return (data[offset >> 3] >> ((offset & 7) << 3)) & 0xFFL;
    }

    private static long group(long[] data, int offset) {
        int i = offset >> 3;
        int b = (offset & 7) << 3;
        return (data[i] >>> b) | ((data[i + 1] << (64 - b)) & (-((long) b) >> 63));
    }

    private static int hash(Object element) {
        int h = (element != null ? element.hashCode() : 0) * -862048943;
        return h ^ (h << 16);
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    public final boolean contains(Object element) {
        return findElementIndex(element) >= 0;
    }

    private int findElementIndex(Object element) {
        int hash = hash(element);
        long hash2 = hash & 0x7F;
        int probeMask = this.capacity;
        int probeOffset = (hash >>> 7) & probeMask;
        int probeIndex = 0;
        while (true) {
            long g = group(this.metadata, probeOffset);
            long x = g ^ (hash2 * BITMASK_LSB);
            long m = (x - BITMASK_LSB) & ~x & BITMASK_MSB;
            while (m != 0) {
                int index = (probeOffset + (Long.numberOfTrailingZeros(m) >> 3)) & probeMask;
                if (java.util.Objects.equals(this.elements[index], element)) {
                    return index;
                }
                m &= m - 1;
            }
            if ((g & ~(g << 6) & BITMASK_MSB) != 0) {
                return -1;
            }
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & probeMask;
        }
    }

    public final boolean add(Object element) {
        int oldSize = this.size;
        int index = findAbsoluteInsertIndex(element);
        this.elements[index] = element;
        return this.size != oldSize;
    }

    public final boolean addItem(Object element) {
        return add(element);
    }

    public final boolean addAllFrom(ObjectSet other) {
        int oldSize = this.size;
        Object[] otherElements = other.elements;
        long[] otherMetadata = other.metadata;
        int last = otherMetadata.length - 2;
        for (int i = 0; i <= last; i++) {
            long slot = otherMetadata[i];
            if ((slot & ~(slot << 7) & BITMASK_MSB) != BITMASK_MSB) {
                int count = 8 - ((~(i - last)) >>> 31);
                for (int j = 0; j < count; j++) {
                    if ((slot & 0xFF) < 0x80) {
                        add(otherElements[(i << 3) + j]);
                    }
                    slot >>= 8;
                }
                if (count != 8) {
                    break;
                }
            }
        }
        return oldSize != this.size;
    }

    public final boolean remove(Object element) {
        int index = findElementIndex(element);
        boolean exists = index >= 0;
        if (exists) {
            removeSlot(index);
        }
        return exists;
    }

    public final boolean removeItem(Object element) {
        return remove(element);
    }

    /** Empties slot {@code index}. */
    public final void removeSlot(int index) {
        this.size -= 1;
        writeMetadata(this.metadata, this.capacity, index, DELETED);
        this.elements[index] = null;
    }

    public final void clear() {
        this.size = 0;
        if (this.metadata != BitMath.masks) {
            Arrays.fill(this.metadata, ALL_EMPTY);
            writeRawMetadata(this.metadata, this.capacity, SENTINEL);
        }
        Arrays.fill(this.elements, 0, this.capacity, null);
        this.growthLimit = BitMath.shrinkSize(this.capacity) - this.size;
    }

    private int findAbsoluteInsertIndex(Object element) {
        int hash = hash(element);
        int hash1 = hash >>> 7;
        long hash2 = hash & 0x7F;
        int probeMask = this.capacity;
        int probeOffset = hash1 & probeMask;
        int probeIndex = 0;
        while (true) {
            long g = group(this.metadata, probeOffset);
            long x = g ^ (hash2 * BITMASK_LSB);
            long m = (x - BITMASK_LSB) & ~x & BITMASK_MSB;
            while (m != 0) {
                int index = (probeOffset + (Long.numberOfTrailingZeros(m) >> 3)) & probeMask;
                if (java.util.Objects.equals(this.elements[index], element)) {
                    return index;
                }
                m &= m - 1;
            }
            if ((g & ~(g << 6) & BITMASK_MSB) != 0) {
                break;
            }
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & probeMask;
        }
        int index = findFirstAvailableSlot(hash1);
        if (this.growthLimit == 0 && readRawMetadata(this.metadata, index) != DELETED) {
            adjustStorage();
            index = findFirstAvailableSlot(hash1);
        }
        this.size += 1;
        this.growthLimit -= readRawMetadata(this.metadata, index) == EMPTY ? 1 : 0;
        writeMetadata(this.metadata, this.capacity, index, hash2);
        return index;
    }

    private int findFirstAvailableSlot(int hash1) {
        int probeMask = this.capacity;
        int probeOffset = hash1 & probeMask;
        int probeIndex = 0;
        while (true) {
            long g = group(this.metadata, probeOffset);
            long m = g & ~(g << 7) & BITMASK_MSB;
            if (m != 0) {
                return (probeOffset + (Long.numberOfTrailingZeros(m) >> 3)) & probeMask;
            }
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & probeMask;
        }
    }

    /** Rehashes in place when deleted slots make up much of the table, otherwise grows it. */
    private void adjustStorage() {
        if (this.capacity > 8 && Long.compareUnsigned((long) this.size * 32L, (long) this.capacity * 25L) <= 0) {
            resizeStorage(this.capacity);
        } else {
            resizeStorage(BitMath.nextSize(this.capacity));
        }
    }

    private void resizeStorage(int newCapacity) {
        long[] previousMetadata = this.metadata;
        Object[] previousElements = this.elements;
        int previousCapacity = this.capacity;
        this.size = 0;
        initializeStorage(newCapacity);
        for (int i = 0; i < previousCapacity; i++) {
            if (readRawMetadata(previousMetadata, i) < 0x80) {
                Object previous = previousElements[i];
                int hash = hash(previous);
                int index = findFirstAvailableSlot(hash >>> 7);
                writeMetadata(this.metadata, this.capacity, index, hash & 0x7F);
                this.elements[index] = previous;
                this.size += 1;
                this.growthLimit -= 1;
            }
        }
    }
}
