package app.ui;

/** What a clean-up of saved data did: whether it changed anything, and the details. */
public final class CleanupResult {
    public final boolean changed;
    public final Object details;

    public CleanupResult(boolean changed, Object details) {
        this.changed = changed;
        this.details = details;
    }

    /** A set bit of {@code defaults} leaves that argument at its default (no change, no details). */
    public CleanupResult(boolean changed, Object details, int defaults) {
        this((defaults & 1) == 0 && changed, (defaults & 2) != 0 ? null : details);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CleanupResult)) {
            return false;
        }
        CleanupResult o = (CleanupResult) other;
        return o.changed == this.changed && java.util.Objects.equals(o.details, this.details);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.changed) * 31 + (this.details == null ? 0 : this.details.hashCode());
    }

    @Override
    public String toString() {
        return "CleanupResult(changed=" + this.changed + ", details=" + this.details + ')';
    }
}
