package app.ui;

import java.util.List;

/**
 * One example curve of a tuning style, kept per volume level: the edit mode, the ten graphic gains
 * or the parametric bands ({@link LabeledRange}: frequency, gain, Q, filter name), a label, the
 * limiter threshold and a comment.
 */
public final class Exemplar {
    public final EditMode mode;
    public final List gains;
    public final List keyframes;
    public final String label;
    public final Float limit;
    public final String comment;

    public Exemplar(EditMode mode, List gains, List keyframes, String label, Float limit, String comment) {
        this.mode = mode;
        this.gains = gains;
        this.keyframes = keyframes;
        this.label = label;
        this.limit = limit;
        this.comment = comment;
    }

    /** Bit 4 of the mask leaves the parametric bands out, bit 32 the comment. */
    public Exemplar(EditMode mode, List gains, List keyframes, String label, Float limit, String comment, int mask) {
        this(mode, gains, (mask & 4) != 0 ? null : keyframes, label, limit, (mask & 32) != 0 ? null : comment);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Exemplar)) {
            return false;
        }
        Exemplar that = (Exemplar) other;
        return mode == that.mode && java.util.Objects.equals(gains, that.gains) && java.util.Objects.equals(keyframes, that.keyframes)
                && java.util.Objects.equals(label, that.label) && java.util.Objects.equals(limit, that.limit)
                && java.util.Objects.equals(comment, that.comment);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(mode, gains, keyframes, label, limit, comment);
    }
}
