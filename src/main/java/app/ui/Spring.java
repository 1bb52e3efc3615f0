package app.ui;

/** How content enters when it becomes visible (fade in, expand, scale in), combined with {@link #plus}. */
public final class Spring {
    public static final Spring NONE = new Spring(TransitionData.EMPTY);

    public final TransitionData data;

    public Spring(TransitionData data) {
        this.data = data;
    }

    public final Spring plus(Spring other) {
        return new Spring(this.data.plus(other.data));
    }

    public final Spring withDamping(Spring other) {
        return plus(other);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Spring && ((Spring) other).data.equals(this.data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }
}
