package app.ui;

/** The state of an audio effect as last applied, with the message the screens show for it. */
public final class ApplyResult {
    public final ResultCode state;
    public final boolean enabled;
    public final boolean selected;
    public final String message;
    public final Object detail;
    public final boolean exclusive;

    public ApplyResult(ResultCode state, boolean enabled, boolean selected, String message, Object detail, boolean exclusive) {
        this.state = state;
        this.enabled = enabled;
        this.selected = selected;
        this.message = message;
        this.detail = detail;
        this.exclusive = exclusive;
    }

    /** A set bit of {@code defaults} leaves that argument at its default (stopped, off, no message). */
    public ApplyResult(ResultCode state, boolean enabled, boolean selected, String message, Object detail, boolean exclusive,
            int defaults) {
        this((defaults & 1) != 0 ? ResultCode.STOPPED : state, (defaults & 2) == 0 && enabled, (defaults & 4) == 0 && selected,
                (defaults & 8) != 0 ? "" : message, (defaults & 16) != 0 ? null : detail, (defaults & 32) == 0 && exclusive);
    }

    /** The same result with a new state, switch and message. */
    public static ApplyResult copyWith(ApplyResult result, ResultCode state, boolean enabled, String message) {
        return new ApplyResult(state, enabled, result.selected, message, result.detail, result.exclusive);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplyResult)) {
            return false;
        }
        ApplyResult o = (ApplyResult) other;
        return this.state == o.state && this.enabled == o.enabled && this.selected == o.selected
                && java.util.Objects.equals(this.message, o.message) && java.util.Objects.equals(this.detail, o.detail)
                && this.exclusive == o.exclusive;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.state, this.enabled, this.selected, this.message, this.detail, this.exclusive);
    }

    @Override
    public final String toString() {
        return "ApplyResult(state=" + this.state + ", enabled=" + this.enabled + ", selected=" + this.selected
                + ", message=" + this.message + ", detail=" + this.detail + ", exclusive=" + this.exclusive + ')';
    }
}
