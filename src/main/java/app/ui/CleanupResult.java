package app.ui;

import java.util.List;

/** What a clean-up of saved data did: whether it changed anything, how many entries it touched, and the details. */
public final class CleanupResult {
    public final boolean changed;
    /** How many entries it removed or repaired (null when it does not say). */
    public final Integer count;
    public final List details;

    public CleanupResult(boolean changed, Integer count, List details) {
        this.changed = changed;
        this.count = count;
        this.details = details;
    }

    /** SyncJob's form: the details given, the count left out (defaults 2). */
    public CleanupResult(boolean changed, Object details, int defaults) {
        this(changed, null, (List) details);
    }

    /** A set bit of {@code defaults} leaves that argument at its default (1: no change, 2: no count; no details). */
    public CleanupResult(boolean changed, Integer count, int defaults) {
        this((defaults & 1) == 0 && changed, (defaults & 2) != 0 ? null : count, EmptyList.INSTANCE);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CleanupResult)) {
            return false;
        }
        CleanupResult o = (CleanupResult) other;
        return o.changed == this.changed && java.util.Objects.equals(o.count, this.count) && java.util.Objects.equals(o.details, this.details);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.changed, this.count, this.details);
    }

    @Override
    public String toString() {
        return "CleanupResult(changed=" + this.changed + ", count=" + this.count + ", details=" + this.details + ')';
    }
}
