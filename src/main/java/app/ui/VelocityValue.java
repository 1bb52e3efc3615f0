package app.ui;

/** A packed velocity (x high, y low, float bits). */
public final class VelocityValue {
    public final long packedValue;

    public VelocityValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
