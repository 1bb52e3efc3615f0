package app.ui;

/** The state of an audio effect as last applied, with the message the screens show for it. */
public final class ApplyResult {
    public final ResultCode state;
    public final boolean enabled;
    public final boolean selected;
    public final String message;
    public final Object detail;
    /** Whether the effect's session was handed back as it was found (what a stop reports: EffectWorker). */
    public final boolean restored;
    /**
     * Whether the effect holds the output for itself, so that the engine's own effects stand aside
     * (BgSyncService.isDapExclusive). The state that carried it (DapState) is lost from the cut and
     * no producer here sets it, so it stays false.
     */
    public final boolean exclusive = false;

    public ApplyResult(ResultCode state, boolean enabled, boolean selected, String message, Object detail, boolean restored) {
        this.state = state;
        this.enabled = enabled;
        this.selected = selected;
        this.message = message;
        this.detail = detail;
        this.restored = restored;
    }

    /** A set bit of {@code defaults} leaves that argument at its default (stopped, off, no message). */
    public ApplyResult(ResultCode state, boolean enabled, boolean selected, String message, Object detail, boolean restored,
            int defaults) {
        this((defaults & 1) != 0 ? ResultCode.STOPPED : state, (defaults & 2) == 0 && enabled, (defaults & 4) == 0 && selected,
                (defaults & 8) != 0 ? "" : message, (defaults & 16) != 0 ? null : detail, (defaults & 32) == 0 && restored);
    }

    /** The same result with a new state, switch and message. */
    public static ApplyResult copyWith(ApplyResult result, ResultCode state, boolean enabled, String message) {
        return new ApplyResult(state, enabled, result.selected, message, result.detail, result.restored);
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
                && this.restored == o.restored;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.state, this.enabled, this.selected, this.message, this.detail, this.restored);
    }

    @Override
    public final String toString() {
        return "ApplyResult(state=" + this.state + ", enabled=" + this.enabled + ", selected=" + this.selected
                + ", message=" + this.message + ", detail=" + this.detail + ", restored=" + this.restored + ')';
    }
}
