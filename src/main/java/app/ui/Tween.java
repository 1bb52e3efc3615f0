package app.ui;

/** How content leaves when it stops being visible (fade out, shrink, scale out), combined with {@link #plus}. */
public final class Tween {
    public static final Tween NONE = new Tween(TransitionData.EMPTY);

    public final TransitionData data;
    /** The transition this exit runs in, once attached. */
    public AnimatedFloat transition;

    public Tween(TransitionData data) {
        this.data = data;
    }

    public final Tween plus(Tween other) {
        return new Tween(this.data.plus(other.data));
    }

    public final Tween withEasing(Tween other) {
        return plus(other);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Tween && ((Tween) other).data.equals(this.data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }
}
