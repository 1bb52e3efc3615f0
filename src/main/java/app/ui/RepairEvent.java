/*
 * Immutable record of a repair: a required name, counts of repaired and purged items, and a
 * details list, with equality, hashing and text built from all four fields.
 */
package app.ui;

import java.util.List;

public final class RepairEvent {
    public final List details;
    public final String name;
    public final int purgedCount;
    public final int repairedCount;

    public RepairEvent(String name, int repairedCount, int purgedCount, List details) {
        // Only name is null-checked; details is stored as given, and hashCode dereferences it, so
        // it must not be null.
        Preconditions.checkNotNull(name, StringDecoders.decode(new byte[]{}, new byte[]{}));
        StringDecoders.decode(new byte[]{}, new byte[]{});
        this.name = name;
        this.repairedCount = repairedCount;
        this.purgedCount = purgedCount;
        this.details = details;
    }

    /**
     * Shorthand for one repaired item with nothing purged.
     */
    public RepairEvent(String name, List details) {
        this(name, 1, 0, details);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RepairEvent)) {
            return false;
        }
        RepairEvent repairEvent = (RepairEvent) other;
        return Preconditions.areEqual(this.name, repairEvent.name) && this.repairedCount == repairEvent.repairedCount && this.purgedCount == repairEvent.purgedCount && Preconditions.areEqual(this.details, repairEvent.details);
    }

    public final int hashCode() {
        // Folds name, repairedCount and purgedCount with multiplier 31 through HashUtils, then
        // adds the hash of details.
        return this.details.hashCode() + HashUtils.hashInt(this.purgedCount, HashUtils.hashInt(this.repairedCount, this.name.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "Event(name=" + this.name + ", repairedCount=" + this.repairedCount + ", purgedCount=" + this.purgedCount + ", details=" + this.details + ')';
    }
}
