/*
 * An open-addressing set of longs. The control array packs one byte per slot, eight to a long: a
 * byte with the high bit clear marks a full slot and holds 7 hash bits, and slots holds the keys.
 * allocate sizes both arrays from bucketMask and writes a sentinel byte at position bucketMask.
 * contains and findEmptySlot probe eight control bytes at a time with a step that grows by 8 each
 * round. equals, hashCode and toString walk the control words and visit each full slot.
 */
package app.ui;

public final class LongHashSet {
    public long[] control = BitMath.masks;
    public int growthLeft;
    public int size;
    public long[] slots = LongArrays.EMPTY_LONGS;
    public int bucketMask;

    public LongHashSet(int i) {
        // A negative capacity is rejected. Otherwise BitMath.growSize turns the request into the
        // count passed to allocate.
        if (i < 0) {
            UiHelpers2.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(BitMath.growSize(i));
    }

    /**
     * Starts at hashcode & bucketMask and probes offsets 0, 8, 24, 48 and so on. It returns the
     * first slot whose byte has the high bit set and bit 0 clear, which the fill byte 0x80 meets.
     * Full bytes and the 0xFF sentinel are passed over, and the loop only exits on a match.
     */
    public final int findEmptySlot(int hashcode) {
        int mask = bucketMask;
        int current = hashcode & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int group = current >> 3;
            int shift = (current & 7) << 3;
            // shift is the bit offset of slot current inside its long; for current 13, group is 1
            // and shift is 40. When shift is 0, the term -(long)shift >> 63 is 0 and drops the
            // next long. This is needed because a Java shift by 64 acts as a shift by 0.
            long low = control[group] >>> shift;
            // eight control bytes starting at current, possibly spanning two longs
            long read = (control[group + 1] << (64 - shift)) & (-(long) shift >> 63) | low;
            long top = read & (~read << 7) & 0x8080808080808080L;
            if (top != 0L) {
                return (current + (Long.numberOfTrailingZeros(top) >> 3)) & mask;
            }
            step += 8;
            current = (current + step) & mask;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LongHashSet)) return false;
        LongHashSet other1 = (LongHashSet) other;
        // With equal sizes, the set is equal when every full slot's key here is also found by
        // other.contains.
        if (other1.size != this.size) return false;
        long[] slots = this.slots;
        long[] control = this.control;
        int active = control.length - 2;
        if (active >= 0) {
            int index = 0;
            while (true) {
                long controlByte = control[index];
                long match1 = (~controlByte << 7) & controlByte;
                long match = 0x8080808080808080L & match1;
                // A word in which every byte has the high bit set and bit 0 clear holds no full
                // slot and is skipped.
                if (match != -9187201950435737472L) {
                    // The last visited word reads 7 bytes instead of 8. For bucketMask 15 the
                    // control array has 3 words, so the walk covers 8 + 7 = 15 slots and stops
                    // before the sentinel at position 15.
                    int payload = 8 - (~(index - active) >>> 31);
                    for (int i = 0; i < payload; ++i) {
                        // A byte below 128 marks a full slot whose key sits at slots[index * 8 +
                        // i].
                        if ((255 & controlByte) < 128) {
                            long key = slots[(index << 3) + i];
                            if (!other1.contains(key)) return false;
                        }
                        controlByte >>= 8;
                    }
                    // A short payload means the final word was read, so the walk ends.
                    if (payload != 8) break;
                }
                if (index == active) break;
                ++index;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long[] slots = this.slots;
        long[] control = this.control;
        int active = control.length - 2;
        // The sum of Long.hashCode over all keys does not depend on slot order, so sets that
        // compare equal get the same hash.
        int result = 0;
        if (active >= 0) {
            int index = 0;
            while (true) {
                long controlByte = control[index];
                long match = controlByte & ~(controlByte << 7) & 0x8080808080808080L;
                if (match != -9187201950435737472L) {
                    int payload = 8 - (~(index - active) >>> 31);
                    for (int i = 0; i < payload; ++i) {
                        if ((255 & controlByte) < 128) {
                            long key = slots[(index << 3) + i];
                            result += Long.hashCode(key);
                        }
                        controlByte >>= 8;
                    }
                    if (payload != 8) break;
                }
                if (index == active) break;
                ++index;
            }
        }
        return result;
    }

    public final void allocate(int i) {
        // Any positive request gives a bucketMask of at least 7, and a request of 0 or less gives
        // 0 with the shared BitMath.masks array.
        int max = 0;
        if (i > 0) {
            max = Math.max(7, BitMath.highestBitMask(i));
        }
        this.bucketMask = max;
        long[] ctrl;
        if (max == 0) {
            ctrl = BitMath.masks;
        } else {
            // The array holds (max + 15 & ~7) / 8 longs; for max 7 that is 2. The extra word lets
            // a probe near the end read the long after its group.
            ctrl = new long[(max + 15 & ~7) >> 3];
            Lists.fill(ctrl, -9187201950435737472L);
        }
        this.control = ctrl;
        int index = max >> 3;
        long value = ctrl[index];
        // Sets the byte at position max to 0xFF, a sentinel that findEmptySlot, the full-slot
        // checks and the empty test in contains never accept. For max 7 it is the top byte of word
        // 0.
        long mask = 255L << ((max & 7) << 3);
        ctrl[index] = (value & ~mask) | mask;
        // growthLeft is the load limit from BitMath.shrinkSize minus the current size.
        this.growthLeft = BitMath.shrinkSize(this.bucketMask) - this.size;
        this.slots = new long[max];
    }

    public final boolean contains(long value) {
        // The mixed hash splits in two: its low 7 bits are the tag compared with control bytes,
        // and the rest picks the start slot. Probing uses the same growing step as findEmptySlot.
        int hash = Long.hashCode(value) * -862048943;
        hash = hash ^ (hash << 16);
        int ctrl = hash & 127;
        int mask = bucketMask;
        int index = (hash >>> 7) & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[group] >>> shift;
            long ctrlGroup = (control[group + 1] << (64 - shift)) & (-(long) shift >> 63) | low;
            long match = ((long) ctrl * 72340172838076673L) ^ ctrlGroup;
            long strong = 72340172838076673L;

            // The XOR above zeroes each byte equal to the tag, since the multiplier repeats the
            // tag in all eight bytes. This line sets the high bit of such zero bytes. Any spurious
            // hit is weeded out by the key comparison that follows.
            match = ~match & (match - strong) & 0x8080808080808080L;
            while (match != 0L) {
                int i = ((Long.numberOfTrailingZeros(match) >> 3) + index) & mask;
                if (slots[i] == value) return true;
                // clear lowest set bit
                match &= (match - 1L);
            }
            // an empty slot in the group ends the probe
            long empty = ctrlGroup & (~ctrlGroup << 6) & 0x8080808080808080L;
            if (empty != 0L) return false;
            step += 8;
            index = (index + step) & mask;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        long[] slots = this.slots;
        long[] control = this.control;
        int active = control.length - 2;
        if (active >= 0) {
            int index = 0;
            int size = 0;
            while (true) {
                long controlByte = control[index];
                long slotVal = (((~controlByte << 7) & controlByte) & 0x8080808080808080L);
                if (slotVal != -9187201950435737472L) {
                    int payload = 8 - (~(index - active) >>> 31);
                    for (int i = 0; i < payload; ++i) {
                        if ((255 & controlByte) < 128) {
                            long element = slots[(index << 3) + i];
                            if (size == -1) {
                                sb.append("...");
                                String result = sb.toString();
                                Preconditions.checkNotNullExpressionValue(result, "toString(...)");
                                return result;
                            }
                            // The separator goes before every key but the first, giving for
                            // example [1, 5, 9].
                            if (size != 0) {
                                sb.append(", ");
                            }
                            sb.append(element);
                            ++size;
                        }
                        controlByte >>= 8;
                    }
                    if (payload != 8) break;
                }
                if (index == active) break;
                ++index;
            }
        }
        sb.append("]");
        String result2 = sb.toString();
        Preconditions.checkNotNullExpressionValue(result2, "toString(...)");
        return result2;
    }
}
