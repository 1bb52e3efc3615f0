/*
 * Zero-argument lambda whose behaviour depends on index. Index 0 yields an Offset from the owner's
 * color space state, index 1 yields the owner's center offset, and any other value calls
 * updateMagnifier and returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class DefaultOffsetSupplier extends LambdaBase implements ValueProvider4 {

    public final int index;
    public final MagnifierNode owner;

    public DefaultOffsetSupplier(MagnifierNode owner, int value) {
        super(0);
        this.index = value;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                ColorSpace2 androidColorSpace = (ColorSpace2) owner.state.getValue();
                // Falls back to the unspecified offset when nothing is attached.
                long offset = androidColorSpace != null ? androidColorSpace.toSrgbLong(0L) : PackedVector2.UNSPECIFIED;
                return new Offset(offset);
            }
            case 1: {
                // Reads centerOffset at call time, not when the lambda was built.
                long offset = owner.centerOffset;
                return new Offset(offset);
            }
            default:
                owner.updateMagnifier();
                return Unit.INSTANCE;
        }
    }
}
