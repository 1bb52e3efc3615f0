/*
 * Immutable tuple of six long values with value-based equality and hashing.
 */
package app.ui;

public final class LongSextet {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;

    public LongSextet(long vSpacing, long hSpacing, long lineWidth, long itemWidth, long itemHeight, long measuredHeight) {
        this.first = vSpacing;
        this.second = hSpacing;
        this.third = lineWidth;
        this.fourth = itemWidth;
        this.fifth = itemHeight;
        this.sixth = measuredHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongSextet)) {
            return false;
        }
        LongSextet longSextet = (LongSextet) obj;
        // Each of the six pairs is checked with Color3.sameLong, and the check stops at the first
        // mismatch.
        return Color3.sameLong(this.first, longSextet.first) && Color3.sameLong(this.second, longSextet.second) && Color3.sameLong(this.third, longSextet.third) && Color3.sameLong(this.fourth, longSextet.fourth) && Color3.sameLong(this.fifth, longSextet.fifth) && Color3.sameLong(this.sixth, longSextet.sixth);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the hash of first times 31, folds second through fifth through
        // HashUtils.hashLong with multiplier 31, then adds the hash of sixth without a further
        // multiply.
        return Long.hashCode(this.sixth) + HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third), 31, this.fourth), 31, this.fifth);
    }
}
