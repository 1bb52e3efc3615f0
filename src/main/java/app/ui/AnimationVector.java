package app.ui;

/** A fixed-size vector of floats that an animation interpolates, one channel per dimension. */
public abstract class AnimationVector implements VectorValue {

    public abstract void reset();

    public abstract int getSize();

    public abstract AnimationVector newVector();

    public abstract float get(int index);

    public abstract void set(float value, int index);

    public final float getValue(int index) {
        return get(index);
    }

    public final void setValue(float value, int index) {
        set(value, index);
    }

    /** A new vector of the same size holding this one's values. */
    public final AnimationVector copy() {
        AnimationVector copy = newVector();
        int size = copy.getSize();
        for (int i = 0; i < size; i++) {
            copy.set(get(i), i);
        }
        return copy;
    }
}
