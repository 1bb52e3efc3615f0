package app.ui;

/** A length in dp, boxed (the default minimum touch target is 48 dp). */
public final class Jk {
    public final float I;

    public Jk(float value) {
        this.I = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Jk && Float.compare(((Jk) other).I, this.I) == 0;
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
