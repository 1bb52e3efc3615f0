package app.ui;

/** A length in dp, boxed (the default minimum touch target is 48 dp). */
public final class BoxedDp {
    public final float I;

    public BoxedDp(float value) {
        this.I = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxedDp && Float.compare(((BoxedDp) other).I, this.I) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.I);
    }

    @Override
    public String toString() {
        return this.I + ".dp";
    }
}
