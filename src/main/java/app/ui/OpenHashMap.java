/*
 * Maps primitive long keys to object values in one flat table, scanning control bytes eight at a
 * time. Each operation spreads the key's hash, uses its low seven bits as a tag and the bits above
 * as the first probe position, then compares real keys only where a control byte matches the tag.
 * get, containsKey and remove share that probe loop. put also calls findInsertSlot, and once
 * growthLeft reaches zero it either rehashes in place or rebuilds through initializeCapacity. The
 * control array holds a sentinel byte after the last slot and then a copy of the first slots, so a
 * group read near the end never wraps.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Open-addressing map from long keys to values. Each slot has one control byte:
 * 0x80 marks an empty slot, 0xFE a deleted one, 0xFF the end sentinel and values
 * below 0x80 hold the low seven bits of the key's hash.
 */
public final class OpenHashMap {
    /**
     * Serves both as the slot count and as the AND mask that wraps probe positions; the sentinel
     * sits at byte bucketMask, and it is zero for a table with no slots.
     */
    public int bucketMask;
    /**
     * Counts how many more empty slots put may fill before it must rehash or grow; reusing a
     * deleted slot does not lower it.
     */
    public int growthLeft;
    public long[] keys = LongArrays.EMPTY_LONGS;
    /**
     * Packs eight control bytes per long: slot s lives in word s >> 3 at bit offset (s & 7) * 8,
     * and keys and values are indexed by the same slot number.
     */
    public long[] control = BitMath.masks;
    public Object[] values = ArrayConstants.EMPTY_OBJECTS;
    /**
     * Number of live entries; removals lower it, but their deleted markers still take up slots
     * until a rehash.
     */
    public int size;

    public OpenHashMap(int i) {
        if (i < 0) {
            Errors.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        // The requested entry count goes through BitMath.requiredCapacity before slots are
        // allocated.
        initializeCapacity(BitMath.requiredCapacity(i));
    }

    public final Object get(long j) {
        // The multiply and the xor with a copy shifted left by 16 must match put, remove and both
        // rehash paths exactly, or stored keys would be looked for in the wrong slots.
        int hash = Long.hashCode(j) * -862048943;
        int spread = hash ^ hash << 16;
        int h2 = spread & 0x7f;
        int mask = this.bucketMask;
        int probe = spread >>> 7 & mask;
        int step = 0;
        while (true) {
            long[] metadata = this.control;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = metadata[word] >>> shift;
            // Assembles the eight control bytes starting at probe, across two words: for probe 10,
            // shift is 16, so word 1 supplies bytes 10 to 15 and word 2 shifted left by 48
            // supplies bytes 16 and 17. When shift is 0 the mask -(long) shift >> 63 is zero,
            // because a shift by 64 would leave the next word unchanged.
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            // 72340172838076673 is 0x0101010101010101, so the multiply copies the tag into all
            // eight bytes, and the xor leaves a zero byte wherever a control byte equals the tag.
            long diff = h2 * 72340172838076673L ^ group;
            // This zero-byte test sets bit 7 of each candidate byte, but a byte just above a real
            // match can also be flagged, which is why the stored key is compared before accepting
            // a slot.
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    // Trailing zeros divided by 8 give the byte's position in the group, added to
                    // probe and wrapped by the mask.
                    index = (Long.numberOfTrailingZeros(matches) >> 3) + probe & mask;
                    if (this.keys[index] != j) {
                        // Clears the lowest candidate bit so the next candidate in the same group
                        // is tried.
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // An empty slot in the group ends the probe sequence
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // Each round moves 8 slots further than the last one: offsets of 8, then
                        // 16, then 24 beyond the previous position.
                        step += 8;
                        probe = probe + step & mask;
                        break;
                    }
                    // A group that has an empty slot but no matching key proves the key is absent.
                    index = -1;
                }
                if (index >= 0) {
                    return this.values[index];
                }
                return null;
            }
        }
    }

    /**
     * Uses the same probe as get but reports only whether the slot was found, so it returns true
     * for a key stored with a null value, which get cannot tell apart from a missing key.
     */
    public final boolean containsKey(long j) {
        int hash = Long.hashCode(j) * -862048943;
        int spread = hash ^ hash << 16;
        int h2 = spread & 0x7f;
        int mask = this.bucketMask;
        int probe = spread >>> 7 & mask;
        int step = 0;
        while (true) {
            long[] metadata = this.control;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long diff = h2 * 72340172838076673L ^ group;
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    index = (Long.numberOfTrailingZeros(matches) >> 3) + probe & mask;
                    if (this.keys[index] != j) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        step += 8;
                        probe = probe + step & mask;
                        break;
                    }
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    /**
     * An existing key gets its value overwritten in place with size unchanged; otherwise the key
     * goes into the first free slot on its probe sequence, after making room if needed.
     */
    public final void put(long j, Object obj) {
        int hash = Long.hashCode(j) * -862048943;
        int spread = hash ^ hash << 16;
        int h1 = spread >>> 7;
        int h2 = spread & 0x7f;
        int mask = this.bucketMask;
        int probe = h1 & mask;
        int step = 0;
        while (true) {
            long[] metadata = this.control;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long tag = h2;
            long diff = group ^ tag * 72340172838076673L;
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    index = probe + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
                    if (this.keys[index] != j) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((~group << 6 & group & 0x8080808080808080L) == 0L) {
                        step += 8;
                        probe = probe + step & mask;
                        break;
                    }
                    // The search for a free slot restarts from h1 instead of where the lookup
                    // stopped, so it can reuse a deleted slot earlier in the sequence.
                    index = findInsertSlot(h1);
                    int growthStep;
                    // Room must be made only when growthLeft is 0 and the chosen slot is not a
                    // deleted one (0xFE); a deleted slot can be refilled without using up growth.
                    if (this.growthLeft == 0 && (this.control[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
                        int capacity = this.bucketMask;
                        // Rehashing in place is chosen while size is at most 25/32 of capacity:
                        // with capacity 15, 15 * 25 = 375, so up to 11 entries stay in place and
                        // more force growth. Capacities of 8 or less always grow.
                        if (capacity > 8 && Long.compareUnsigned(this.size * 32L, capacity * 25L) <= 0) {
                            // Enough room: drop deleted markers and rehash in place
                            long[] ctrl = this.control;
                            int cap = this.bucketMask;
                            long[] keyArray = this.keys;
                            Object[] valueArray = this.values;
                            int words = cap + 7 >> 3;
                            // Per byte, ~full + (full >>> 7) gives 0x80 for empty or deleted bytes
                            // and 0xFF for full ones, and the mask with 0xFE turns full bytes into
                            // 0xFE. So every live entry is marked 0xFE, meaning still to be
                            // placed, and every other slot becomes empty.
                            for (int w = 0; w < words; w++) {
                                long full = ctrl[w] & 0x8080808080808080L;
                                ctrl[w] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                            }
                            int lastIndex = Lists.getLastIndex(ctrl);
                            int beforeLast = lastIndex - 1;
                            // The conversion also turned the sentinel 0xFF, the top byte of the
                            // word before last, into 0x80, so it is written back before any
                            // probing.
                            ctrl[beforeLast] = ctrl[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                            // Refreshes the copied first word so groups read across the end see
                            // the converted bytes.
                            ctrl[lastIndex] = ctrl[0];
                            int slot = 0;
                            while (slot != cap) {
                                int slotWord = slot >> 3;
                                long slotBits = ctrl[slotWord];
                                int slotShift = (slot & 7) << 3;
                                long slotByte = slotBits >> slotShift & 0xffL;
                                // Only slots still marked 0xFE hold entries waiting to be placed;
                                // every other slot is skipped.
                                if (slotByte == 128L || slotByte != 254L) {
                                    slot++;
                                    continue;
                                }
                                int keyHash = Long.hashCode(keyArray[slot]) * -862048943;
                                int keySpread = keyHash ^ keyHash << 16;
                                int keyH1 = keySpread >>> 7;
                                int target = findInsertSlot(keyH1);
                                int start = keyH1 & cap;
                                // If the new target and the current slot fall in the same 8-slot
                                // group counted from the key's start position, a probe finds the
                                // key either way, so it stays put and only its tag is written.
                                if ((target - start & cap) / 8 == (slot - start & cap) / 8) {
                                    ctrl[slotWord] = (long) (keySpread & 0x7f) << slotShift | ctrl[slotWord] & ~(255L << slotShift);
                                    ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    slot++;
                                    continue;
                                }
                                int targetWord = target >> 3;
                                long targetBits = ctrl[targetWord];
                                int targetShift = (target & 7) << 3;
                                // An empty target takes the entry and frees its old slot.
                                // Otherwise the target holds another unplaced entry: the two swap,
                                // and slot-- makes the loop handle the swapped-in entry at this
                                // slot next.
                                if ((targetBits >> targetShift & 0xffL) == 128L) {
                                    ctrl[targetWord] = targetBits & ~(255L << targetShift) | (long) (keySpread & 0x7f) << targetShift;
                                    ctrl[slotWord] = ctrl[slotWord] & ~(255L << slotShift) | 128L << slotShift;
                                    keyArray[target] = keyArray[slot];
                                    keyArray[slot] = 0L;
                                    valueArray[target] = valueArray[slot];
                                    valueArray[slot] = null;
                                } else {
                                    ctrl[targetWord] = (long) (keySpread & 0x7f) << targetShift | targetBits & ~(255L << targetShift);
                                    long swapKey = keyArray[target];
                                    keyArray[target] = keyArray[slot];
                                    keyArray[slot] = swapKey;
                                    Object swapValue = valueArray[target];
                                    valueArray[target] = valueArray[slot];
                                    valueArray[slot] = swapValue;
                                    slot--;
                                }
                                // Recopies word 0 into the last word after each move, so the
                                // copied bytes keep up with changes to the first slots.
                                ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                slot++;
                            }
                            growthStep = 1;
                            // Growth room is recomputed from scratch because every deleted marker
                            // was cleared.
                            this.growthLeft = BitMath.shrinkSize(this.bucketMask) - this.size;
                        } else {
                            // Grow into a larger table and reinsert every entry
                            growthStep = 1;
                            // Every live entry is reinserted into freshly allocated arrays without
                            // any key comparison, since the old keys are already distinct.
                            int newCapacity = BitMath.nextSize(this.bucketMask);
                            long[] oldControl = this.control;
                            long[] oldKeys = this.keys;
                            Object[] oldValues = this.values;
                            int oldCapacity = this.bucketMask;
                            initializeCapacity(newCapacity);
                            long[] newControl = this.control;
                            long[] newKeys = this.keys;
                            Object[] newValues = this.values;
                            int newMask = this.bucketMask;
                            for (int k = 0; k < oldCapacity; k++) {
                                // Only full control bytes (below 0x80) are copied; deleted and
                                // empty slots are dropped.
                                if ((oldControl[k >> 3] >> ((k & 7) << 3) & 0xffL) < 128L) {
                                    long key = oldKeys[k];
                                    int keyHash = Long.hashCode(key) * -862048943;
                                    int keySpread = keyHash ^ keyHash << 16;
                                    int target = findInsertSlot(keySpread >>> 7);
                                    int targetWord = target >> 3;
                                    int targetShift = (target & 7) << 3;
                                    newControl[(target - 7 & newMask) + (newMask & 7) >> 3] = newControl[targetWord] = newControl[targetWord] & ~(255L << targetShift)
                                            | (long) (keySpread & 0x7f) << targetShift;
                                    newKeys[target] = key;
                                    newValues[target] = oldValues[k];
                                }
                            }
                        }
                        // The index found before the rebuild no longer fits the new layout, so the
                        // free slot is looked up again.
                        index = findInsertSlot(h1);
                    } else {
                        growthStep = 1;
                    }
                    this.size++;
                    int remaining = this.growthLeft;
                    long[] ctrl = this.control;
                    int indexWord = index >> 3;
                    long indexBits = ctrl[indexWord];
                    int indexShift = (index & 7) << 3;
                    // growthLeft falls only when an empty slot is filled; refilling a deleted one
                    // keeps it.
                    this.growthLeft = remaining - ((indexBits >> indexShift & 0xffL) != 128L ? 0 : growthStep);
                    int currentMask = this.bucketMask;
                    // For index below 7 the second write target is index + capacity + 1, the copy
                    // after the sentinel. With capacity 15 and index 3, ((3 - 7) & 15) + 7 = 19,
                    // so word 2 gets the same word as word 0. For index 12 the result is 12, its
                    // own word.
                    ctrl[(index - 7 & currentMask) + (currentMask & 7) >> 3] = ctrl[indexWord] = indexBits & ~(255L << indexShift) | tag << indexShift;
                }
                // Reached both when overwriting an existing key and after claiming a new slot.
                this.keys[index] = j;
                this.values[index] = obj;
                return;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OpenHashMap)) {
            return false;
        }
        OpenHashMap other = (OpenHashMap) obj;
        // Equal sizes plus every entry of this map being found with an equal value in other means
        // the two maps hold the same entries.
        if (other.size != this.size) {
            return false;
        }
        long[] keyArray = this.keys;
        Object[] valueArray = this.values;
        long[] metadata = this.control;
        // Scans every word up to and including the one holding the sentinel; the final word holds
        // only copies and is left out.
        int lastWord = metadata.length - 2;
        if (lastWord >= 0) {
            int word = 0;
            while (true) {
                long bits = metadata[word];
                // The expression equals 0x8080808080808080 only when all eight bytes are empty or
                // deleted, so such words are skipped whole.
                if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every word before lastWord and 7 for lastWord, whose top byte is
                    // the sentinel: with capacity 15, word 1 covers slots 8 to 14.
                    int slotsInWord = 8 - (~(word - lastWord) >>> 31);
                    for (int slot = 0; slot < slotsInWord; slot++) {
                        if ((0xffL & bits) < 128L) {
                            int index = (word << 3) + slot;
                            long key = keyArray[index];
                            Object value = valueArray[index];
                            if (value == null) {
                                // A null value matches only if other has the key and also maps it
                                // to null.
                                if (other.get(key) != null || !other.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(other.get(key))) {
                                return false;
                            }
                        }
                        bits >>= 8;
                    }
                    if (slotsInWord != 8) {
                        return true;
                    }
                }
                if (word == lastWord) {
                    return true;
                }
                word++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long[] keyArray = this.keys;
        Object[] valueArray = this.values;
        long[] metadata = this.control;
        int lastWord = metadata.length - 2;
        if (lastWord >= 0) {
            int word = 0;
            int result = 0;
            while (true) {
                long bits = metadata[word];
                if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInWord = 8 - (~(word - lastWord) >>> 31);
                    for (int slot = 0; slot < slotsInWord; slot++) {
                        if ((0xffL & bits) < 128L) {
                            int index = (word << 3) + slot;
                            long key = keyArray[index];
                            Object value = valueArray[index];
                            int keyHash = Long.hashCode(key);
                            // Adding per-entry hashes makes the result independent of slot order,
                            // so maps with equal entries but different layouts hash alike.
                            result += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        bits >>= 8;
                    }
                    if (slotsInWord != 8) {
                        return result;
                    }
                }
                if (word == lastWord) {
                    return result;
                }
                word++;
            }
        }
        return 0;
    }

    /** Returns the first empty or deleted slot on the probe sequence for the given hash. */
    public final int findInsertSlot(int i) {
        int mask = this.bucketMask;
        int probe = i & mask;
        int step = 0;
        while (true) {
            long[] metadata = this.control;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Picks bytes with bit 7 set and bit 0 clear, which are empty (0x80) and deleted
            // (0xFE) bytes but not the sentinel 0xFF or full slots. The loop ends only on such a
            // byte, so callers rely on put's growth rules to leave one.
            long available = group & ~group << 7 & 0x8080808080808080L;
            if (available != 0L) {
                return probe + (Long.numberOfTrailingZeros(available) >> 3) & mask;
            }
            step += 8;
            probe = probe + step & mask;
        }
    }

    public final void clear() {
        this.size = 0;
        long[] metadata = this.control;
        // A table with no slots uses the static BitMath.masks array, which is not filled here.
        if (metadata != BitMath.masks) {
            Lists.fillLong(metadata, -9187201950435737472L);
            long[] current = this.control;
            int capacity = this.bucketMask;
            int word = capacity >> 3;
            long bits = current[word];
            // Puts the sentinel back at byte bucketMask after the fill marked every byte empty.
            long sentinel = 255L << ((capacity & 7) << 3);
            current[word] = bits & ~sentinel | sentinel;
        }
        // Values are nulled so they can be collected, while keys are left as they are; the control
        // bytes are empty, so lookups never read those keys.
        Lists.fillRange(this.values, null, 0, this.bucketMask);
        this.growthLeft = BitMath.shrinkSize(this.bucketMask) - this.size;
    }

    public final Object remove(long j) {
        int hash = Long.hashCode(j) * -862048943;
        int spread = hash ^ hash << 16;
        int h2 = spread & 0x7f;
        int mask = this.bucketMask;
        int probe = spread >>> 7 & mask;
        int step = 0;
        while (true) {
            long[] metadata = this.control;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long diff = h2 * 72340172838076673L ^ group;
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    index = (Long.numberOfTrailingZeros(matches) >> 3) + probe & mask;
                    if (this.keys[index] != j) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        step += 8;
                        probe = probe + step & mask;
                        break;
                    }
                    index = -1;
                }
                // The slot is marked deleted rather than empty because lookups stop at an empty
                // byte, and a deleted byte lets probes for other keys continue past it.
                if (index >= 0) {
                    this.size--;
                    long[] ctrl = this.control;
                    int capacity = this.bucketMask;
                    int indexWord = index >> 3;
                    int indexShift = (index & 7) << 3;
                    // Mark the slot as deleted, also in its cloned copy
                    ctrl[(index - 7 & capacity) + (capacity & 7) >> 3] = ctrl[indexWord] = ctrl[indexWord] & ~(255L << indexShift) | 254L << indexShift;
                    Object[] valueArray = this.values;
                    Object removed = valueArray[index];
                    valueArray[index] = null;
                    return removed;
                }
                return null;
            }
        }
    }

    public final void initializeCapacity(int i) {
        int max;
        if (i > 0) {
            // A non-zero request gets at least 7 slots.
            max = Math.max(7, BitMath.highestBitMask(i));
        } else {
            max = 0;
        }
        this.bucketMask = max;
        long[] metadata;
        if (max == 0) {
            metadata = BitMath.masks;
        } else {
            // Leaves room for the slots, the sentinel and the copied bytes: max 7 gives (22 & ~7)
            // >> 3 = 2 words, and max 15 gives 3.
            metadata = new long[(max + 15 & ~7) >> 3];
            Lists.fillLong(metadata, -9187201950435737472L);
        }
        this.control = metadata;
        int word = max >> 3;
        long bits = metadata[word];
        long sentinel = 255L << ((max & 7) << 3);
        metadata[word] = bits & ~sentinel | sentinel;
        // size is not reset, so the grow path in put can refill the new arrays with the same
        // entries and keep the count.
        this.growthLeft = BitMath.shrinkSize(this.bucketMask) - this.size;
        this.keys = new long[max];
        this.values = new Object[max];
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder stringBuilder = new StringBuilder("{");
        long[] keyArray = this.keys;
        Object[] valueArray = this.values;
        long[] metadata = this.control;
        int lastWord = metadata.length - 2;
        if (lastWord >= 0) {
            int word = 0;
            int written = 0;
            while (true) {
                long bits = metadata[word];
                if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInWord = 8 - (~(word - lastWord) >>> 31);
                    for (int slot = 0; slot < slotsInWord; slot++) {
                        if ((0xffL & bits) < 128L) {
                            int index = (word << 3) + slot;
                            long key = keyArray[index];
                            Object value = valueArray[index];
                            stringBuilder.append(key);
                            stringBuilder.append("=");
                            // A self-reference prints as a placeholder, so toString does not
                            // recurse into itself.
                            if (value == this) {
                                value = "(this)";
                            }
                            stringBuilder.append(value);
                            written++;
                            // Separators go between entries by counting them against size, so no
                            // separator follows the last entry.
                            if (written < this.size) {
                                stringBuilder.append(", ");
                            }
                        }
                        bits >>= 8;
                    }
                    if (slotsInWord != 8) {
                        break;
                    }
                }
                if (word == lastWord) {
                    break;
                }
                word++;
            }
        }
        String result = stringBuilder.append('}').toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
