/*
 * Zero-argument predicate reporting whether the long from a LongSource, with its sign bits masked
 * off, differs from PackedVector2.UNSPECIFIED; classId does not change the result.
 */
package app.ui;

public final class SpecifiedCheck extends LambdaBase implements ValueProvider4 {
    public final int classId;
    public final LongSource overflow;

    public SpecifiedCheck(LongSource longSource, int i) {
        super(0);
        this.classId = i;
        this.overflow = longSource;
    }

    @Override // app.ui.ValueProvider4
    public final Object invoke() {
        // Specified unless both packed float halves hold the NaN "unspecified" marker
        switch (this.classId) {
            case 0:
                // The mask clears bit 63 and bit 31, the sign bit of each 32-bit half, so for
                // example 0x8000000080000000 is compared as 0.
                return (this.overflow.asLong() & 0x7fffffff7fffffffL) != PackedVector2.UNSPECIFIED;
            default:
                return (this.overflow.asLong() & 0x7fffffff7fffffffL) != PackedVector2.UNSPECIFIED;
        }
    }
}
