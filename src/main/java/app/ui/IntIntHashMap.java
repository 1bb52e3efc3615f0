package app.ui;

public final class IntIntHashMap {
    public long[] metadata;
    public int[] values;
    public int[] keys;
    public int growthLeft;
    public int mask;
    public int size;

    public IntIntHashMap() {
        IntIntHashMap intIntHashMap = this;
        intIntHashMap.metadata = BitMath.masks;
        intIntHashMap.values = intIntHashMap.keys = IntArrays.EMPTY;
        intIntHashMap.allocate(BitMath.growSize(6));
    }

    public final int get(int key) {
        int index = indexOf(key);
        if (index >= 0) {
            return this.values[index];
        }
        return -1;
    }

    public final int findEmptySlot(int hash1) {
        int mask = this.mask;
        int step = 0;
        int probeIndex = hash1 & mask;
        while (true) {
            long[] metadata = this.metadata;
            int word = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long group = (metadata[word] >>> shift) | ((metadata[word + 1] << (64 - shift)) & (-(long) shift >> 63));
            long emptyOrDeleted = group & (~group << 7) & 0x8080808080808080L;
            if (emptyOrDeleted != 0L) {
                return (probeIndex + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3)) & mask;
            }
            step += 8;
            probeIndex = (probeIndex + step) & mask;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntIntHashMap)) {
            return false;
        }
        IntIntHashMap g = (IntIntHashMap) other;
        if (g.size != this.size) {
            return false;
        }
        int[] m = this.keys;
        int[] k = this.values;
        long[] o = this.metadata;
        int n = o.length - 2;
        if (0 <= n) {
            int index = 0;
            while (true) {
                long l = o[index];
                if ((~l << 7 & l & 0x8080808080808080L) != 0x8080808080808080L) {
                    int bitCount = 8 - (~(index - n) >>> 31);
                    for (int i = 0; i < bitCount; ++i) {
                        if ((l & 0xFF) < 128) {
                            int slot = (index << 3) + i;
                            int otherIndex = g.indexOf(m[slot]);
                            if (otherIndex < 0 || k[slot] != g.values[otherIndex]) {
                                return false;
                            }
                        }
                        l >>= 8;
                    }
                    if (bitCount != 8) {
                        return true;
                    }
                }
                if (index == n) {
                    return true;
                }
                index++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        int j = 0;
        int[] k = this.keys;
        int[] l = this.values;
        long[] m = this.metadata;
        int n = m.length - 2;
        if (0 <= n) {
            while (true) {
                int p = 0;
                long q = m[j];
                long r = 0x8080808080808080L;
                if ((q & (~q << 7) & r) != r) {
                    int i2 = 8 - (~(j - n) >>> 31);
                    for (p = 0; p < i2; ++p) {
                        if ((q & 0xFF) < 128) {
                            int slot = (j << 3) + p;
                            result += Integer.hashCode(l[slot]) ^ Integer.hashCode(k[slot]);
                        }
                        q >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (j == n) {
                    break;
                }
                j++;
            }
        }
        return result;
    }

    public final int indexOf(int key) {
        int hashSeed = Integer.hashCode(key) * -862048943;
        int hash = hashSeed ^ (hashSeed << 16);
        int h2 = hash & 0x7f;
        int mask = this.mask;
        int probeIndex = (hash >>> 7) & mask;
        int step = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long group = (metadata[word] >>> shift) | ((metadata[word + 1] << (64 - shift)) & (-(long) shift >> 63));
            long matchBits = (h2 * 0x0101010101010101L) ^ group;
            for (long matches = ~matchBits & (matchBits - 0x0101010101010101L) & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
                int index = ((Long.numberOfTrailingZeros(matches) >> 3) + probeIndex) & mask;
                if (this.keys[index] == key) {
                    return index;
                }
            }
            if ((group & (~group << 6) & 0x8080808080808080L) != 0L) {
                return -1;
            }
            step += 8;
            probeIndex = (probeIndex + step) & mask;
        }
    }

    public final void clear() {
        this.size = 0;
        if (this.metadata != BitMath.masks) {
            ArraysKt.fill(this.metadata, (-9187201950435737472L));
            long[] metadata = this.metadata;
            int mask = this.mask;
            int index = mask >> 3;
            long word = metadata[index];
            long sentinelBits = 255L << ((mask & 7) << 3);
            metadata[index] = (word & ~sentinelBits) | sentinelBits;
        }
        this.growthLeft = BitMath.shrinkSize(this.mask) - this.size;
    }

    public final void put(int key, int value) {
        int hashSeed = Integer.hashCode(key) * -862048943;
        int hash = hashSeed ^ (hashSeed << 16);
        int h1 = hash >>> 7;
        int h2 = hash & 0x7f;
        int mask = this.mask;
        int probeIndex = h1 & mask;
        int step = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long group = ((-(long) shift >> 63) & (metadata[word + 1] << (64 - shift))) | (metadata[word] >>> shift);
            long h2Long = h2;
            long matchBits = group ^ (h2Long * 0x0101010101010101L);
            long matches = (matchBits - 0x0101010101010101L) & ~matchBits & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    index = ((Long.numberOfTrailingZeros(matches) >> 3) + probeIndex) & mask;
                    if (this.keys[index] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
                        step += 8;
                        probeIndex = (probeIndex + step) & mask;
                        break;
                    }
                    int slot = findEmptySlot(h1);
                    if (this.growthLeft == 0 && ((this.metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFFL) != 254L) {
                        int capacity = this.mask;
                        if (capacity > 8 && Long.compareUnsigned(this.size * 32L, capacity * 25L) <= 0) {
                            // Enough room once deleted slots are reclaimed: rehash in place
                            long[] rehashMetadata = this.metadata;
                            int rehashCapacity = this.mask;
                            int[] rehashKeys = this.keys;
                            int[] rehashValues = this.values;
                            int wordCount = (rehashCapacity + 7) >> 3;
                            for (int wordIndex = 0; wordIndex < wordCount; wordIndex++) {
                                long specialBits = rehashMetadata[wordIndex] & 0x8080808080808080L;
                                rehashMetadata[wordIndex] = 0xfefefefefefefefeL & (~specialBits + (specialBits >>> 7));
                            }
                            int lastIndex = ArraysKt.lastIndex(rehashMetadata);
                            int sentinelIndex = lastIndex - 1;
                            rehashMetadata[sentinelIndex] = (rehashMetadata[sentinelIndex] & 0xffffffffffffffL) | 0xff00000000000000L;
                            rehashMetadata[lastIndex] = rehashMetadata[0];
                            int cursor = 0;
                            while (cursor != rehashCapacity) {
                                int currentWord = cursor >> 3;
                                long currentGroup = rehashMetadata[currentWord];
                                int currentShift = (cursor & 7) << 3;
                                long control = (currentGroup >> currentShift) & 0xFFL;
                                if (control == 128L || control != 254L) {
                                    cursor++;
                                    continue;
                                }
                                int movedSeed = Integer.hashCode(rehashKeys[cursor]) * -862048943;
                                int movedHash = movedSeed ^ (movedSeed << 16);
                                int movedH1 = movedHash >>> 7;
                                int target = findEmptySlot(movedH1);
                                int probeStart = movedH1 & rehashCapacity;
                                if (((target - probeStart) & rehashCapacity) / 8 == ((cursor - probeStart) & rehashCapacity) / 8) {
                                    rehashMetadata[currentWord] = ((long) (movedHash & 0x7f) << currentShift) | (rehashMetadata[currentWord] & ~(255L << currentShift));
                                    rehashMetadata[rehashMetadata.length - 1] = (rehashMetadata[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                    cursor++;
                                    continue;
                                }
                                int targetWord = target >> 3;
                                long targetGroup = rehashMetadata[targetWord];
                                int targetShift = (target & 7) << 3;
                                if (((targetGroup >> targetShift) & 0xFFL) == 128L) {
                                    rehashMetadata[targetWord] = (~(255L << targetShift) & targetGroup) | ((long) (movedHash & 0x7f) << targetShift);
                                    rehashMetadata[currentWord] = (rehashMetadata[currentWord] & ~(255L << currentShift)) | (128L << currentShift);
                                    rehashKeys[target] = rehashKeys[cursor];
                                    rehashKeys[cursor] = 0;
                                    rehashValues[target] = rehashValues[cursor];
                                    rehashValues[cursor] = 0;
                                } else {
                                    rehashMetadata[targetWord] = ((long) (movedHash & 0x7f) << targetShift) | (~(255L << targetShift) & targetGroup);
                                    int swappedKey = rehashKeys[target];
                                    rehashKeys[target] = rehashKeys[cursor];
                                    rehashKeys[cursor] = swappedKey;
                                    int swappedValue = rehashValues[target];
                                    rehashValues[target] = rehashValues[cursor];
                                    rehashValues[cursor] = swappedValue;
                                    cursor--;
                                }
                                rehashMetadata[rehashMetadata.length - 1] = (rehashMetadata[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                cursor++;
                            }
                            this.growthLeft = BitMath.shrinkSize(this.mask) - this.size;
                        } else {
                            // Grow the table and move every live entry over
                            int newCapacity = BitMath.nextSize(this.mask);
                            long[] oldMetadata = this.metadata;
                            int[] oldKeys = this.keys;
                            int[] oldValues = this.values;
                            int oldCapacity = this.mask;
                            allocate(newCapacity);
                            long[] newMetadata = this.metadata;
                            int[] newKeys = this.keys;
                            int[] newValues = this.values;
                            int newMask = this.mask;
                            for (int oldIndex = 0; oldIndex < oldCapacity; oldIndex++) {
                                if (((oldMetadata[oldIndex >> 3] >> ((oldIndex & 7) << 3)) & 0xFFL) < 128L) {
                                    int oldKey = oldKeys[oldIndex];
                                    int oldSeed = Integer.hashCode(oldKey) * -862048943;
                                    int oldHash = oldSeed ^ (oldSeed << 16);
                                    int target = findEmptySlot(oldHash >>> 7);
                                    int targetWord = target >> 3;
                                    int targetShift = (target & 7) << 3;
                                    newMetadata[(((target - 7) & newMask) + (newMask & 7)) >> 3] = newMetadata[targetWord] =
                                            (newMetadata[targetWord] & ~(255L << targetShift)) | ((long) (oldHash & 0x7f) << targetShift);
                                    newKeys[target] = oldKey;
                                    newValues[target] = oldValues[oldIndex];
                                }
                            }
                        }
                        slot = findEmptySlot(h1);
                    }
                    this.size++;
                    int growthLeft = this.growthLeft;
                    long[] slotMetadata = this.metadata;
                    int slotWord = slot >> 3;
                    long slotGroup = slotMetadata[slotWord];
                    int slotShift = (slot & 7) << 3;
                    this.growthLeft = growthLeft - (((slotGroup >> slotShift) & 0xFFL) == 128L ? 1 : 0);
                    int currentMask = this.mask;
                    slotMetadata[(((slot - 7) & currentMask) + (currentMask & 7)) >> 3] = slotMetadata[slotWord] =
                            (slotGroup & ~(255L << slotShift)) | (h2Long << slotShift);
                    index = ~slot;
                }
                if (index < 0) {
                    index = ~index;
                }
                this.keys[index] = key;
                this.values[index] = value;
                return;
            }
        }
    }

    public final void allocate(int capacity) {
        int newMask = capacity > 0 ? Math.max(7, BitMath.highestBitMask(capacity)) : 0;
        this.mask = newMask;
        long[] newMetadata;
        if (newMask == 0) {
            newMetadata = BitMath.masks;
        } else {
            newMetadata = new long[((newMask + 15) & ~7) >> 3];
            ArraysKt.fill(newMetadata, (-9187201950435737472L));
        }
        this.metadata = newMetadata;
        int sentinelWord = newMask >> 3;
        long word = newMetadata[sentinelWord];
        long sentinelBits = 255L << ((newMask & 7) << 3);
        newMetadata[sentinelWord] = (word & ~sentinelBits) | sentinelBits;

        this.growthLeft = BitMath.shrinkSize(this.mask) - this.size;
        this.keys = new int[newMask];
        this.values = new int[newMask];
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder s = new StringBuilder("{");
        int count = 0;
        int i2 = 0;
        int[] k = this.keys;
        int[] l = this.values;
        long[] m = this.metadata;
        int n = m.length - 2;
        if (0 <= n) {
            while (true) {
                int p = 0;
                long q = m[i2];
                long r = 0x8080808080808080L;
                if ((q & (~q << 7) & r) != r) {
                    int i3 = 8 - (~(i2 - n) >>> 31);
                    for (p = 0; p < i3; ++p) {
                        if ((q & 0xFF) < 128) {
                            int slot = (i2 << 3) + p;
                            s.append(k[slot]);
                            s.append("=");
                            s.append(l[slot]);
                            if (++count < this.size) {
                                s.append(", ");
                            }
                        }
                        q >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i2 == n) {
                    break;
                }
                i2++;
            }
        }
        s.append('}');
        String str = s.toString();
        Preconditions.checkExpression(str, "toString(...)");
        return str;
    }
}
