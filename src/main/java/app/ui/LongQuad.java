/*
 * Stores four packed long colours and passes the same four values to ContainerColors. Equality
 * covers all four slots, and copy keeps the current value of any slot given as Color3.UNSPECIFIED.
 */
package app.ui;

/** A card's four colours (CardColors), also read as a ContainerColors. */
public final class LongQuad extends ContainerColors implements Slot {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long j, long j2, long j3, long j4) {
        super(j, j2, j3, j4);
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof LongQuad)) {
            return false;
        }
        LongQuad quadruple = (LongQuad) other;
        // Compares slot by slot with Color3.isEqual rather than ==.
        if (!Color3.isEqual(this.first, quadruple.first) || !Color3.isEqual(this.second, quadruple.second) || !Color3.isEqual(this.third, quadruple.third) || !Color3.isEqual(this.fourth, quadruple.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds first, second and third through HashUtils.hashLong with factor 31, then adds
        // fourth's hash, so the order of the slots affects the result.
        return Long.hashCode(this.fourth) + HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }

    public final LongQuad copy(long j, long j2, long j3, long j4) {
        // For example, copy(UNSPECIFIED, c, UNSPECIFIED, UNSPECIFIED) changes only the second
        // colour to c.
        if (j == Color3.UNSPECIFIED) {
            j = this.first;
        }
        if (j2 == Color3.UNSPECIFIED) {
            j2 = this.second;
        }
        if (j3 == Color3.UNSPECIFIED) {
            j3 = this.third;
        }
        if (j4 == Color3.UNSPECIFIED) {
            j4 = this.fourth;
        }
        return new LongQuad(j, j2, j3, j4);
    }
}
