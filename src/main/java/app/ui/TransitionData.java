package app.ui;

/** What an enter or exit transition does: fade, change size, scale (each null when it does not). */
public final class TransitionData {
    public static final TransitionData EMPTY = new TransitionData(null, null, null, false);

    public final Fade fade;
    public final ChangeSizeParams changeSize;
    public final Scale2 scale;
    public final boolean hold;

    public TransitionData(Fade fade, ChangeSizeParams changeSize, Scale2 scale, boolean hold) {
        this.fade = fade;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
    }

    /** This data with each part that {@code other} has taken from {@code other}. */
    public final TransitionData plus(TransitionData other) {
        return new TransitionData(other.fade != null ? other.fade : this.fade,
                other.changeSize != null ? other.changeSize : this.changeSize,
                other.scale != null ? other.scale : this.scale,
                this.hold || other.hold);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TransitionData && java.util.Objects.equals(((TransitionData) o).fade, this.fade)
                && java.util.Objects.equals(((TransitionData) o).changeSize, this.changeSize)
                && java.util.Objects.equals(((TransitionData) o).scale, this.scale) && ((TransitionData) o).hold == this.hold;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.fade, this.changeSize, this.scale, this.hold);
    }
}
