/*
 * Value type for a progress bar's current value, float range and step count, with equality,
 * hashing and printing over all three fields. The constructor rejects a NaN current, so the ==
 * comparison in equals never meets a value that fails to match itself.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo INDETERMINATE = new ProgressBarRangeInfo(0.0F, new FloatRange(0.0F, 0.0F), 0);
    public final float current;
    public final FloatRange range;
    public final int steps;

    public final FloatRange getRange() {
        return this.range;
    }

    @Override
    public final int hashCode() {
        // Mixes range, current and steps with a factor of 31, matching the three fields equals
        // compares.
        return (this.range.hashCode() + Float.hashCode(this.current) * 31) * 31 + this.steps;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ProgressBarRangeInfo(current=");
        sb.append(this.current);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(", steps=");
        return StringFormatter.appendIntAndClose(sb, this.steps, ')');
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ProgressBarRangeInfo && this.current == ((ProgressBarRangeInfo)o).current && Intrinsics.areEqual((Object)this.range, ((ProgressBarRangeInfo)o).range) && this.steps == ((ProgressBarRangeInfo)o).steps);
    }

    public ProgressBarRangeInfo(final float current, final FloatRange range, int steps) {
        this.current = current;
        this.range = range;
        this.steps = steps;
        // steps is reused as the NaN flag after the field is stored, so a NaN current throws
        // IllegalArgumentException.
        steps = (Float.isNaN(current) ? 1 : 0);
        if (steps != 0) {
            throw new IllegalArgumentException("current must not be NaN");
        }
    }
}
