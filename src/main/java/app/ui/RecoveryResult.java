/*
 * Value holder for a recovery outcome: a saved state that may be null, counts of repaired and
 * purged items, and a list of details. equals compares all four fields, hashCode folds them in in
 * the same order, and toString lists each one by name.
 */
package app.ui;

import java.util.ArrayList;

public final class RecoveryResult {
    public final SavedAudioState state;
    public final int repairedCount;
    public final int purgedCount;
    public final ArrayList details;

    public RecoveryResult(final SavedAudioState state, final int repairedCount, final int purgedCount, final ArrayList details) {
        StringDecoders.decode(new byte[0], new byte[0]);
        this.state = state;
        this.repairedCount = repairedCount;
        this.purgedCount = purgedCount;
        this.details = details;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecoveryResult)) {
            return false;
        }
        final RecoveryResult recoveryResult = (RecoveryResult)o;
        return Preconditions.areEqual(this.state, recoveryResult.state) && this.repairedCount == recoveryResult.repairedCount && this.purgedCount == recoveryResult.purgedCount && Preconditions.areEqual(this.details, recoveryResult.details);
    }

    @Override
    public final int hashCode() {
        final SavedAudioState state = this.state;
        int hashCode;
        if (state == null) {
            hashCode = 0;
        }
        else {
            hashCode = state.hashCode();
        }
        // The state hash, 0 for a null state, is multiplied by 31, and each count is folded in
        // with HashHelpers.combine before the details hash is added; details must be non-null here
        // or hashCode throws.
        final int withRepaired = HashHelpers.combine(this.repairedCount, hashCode * 31, 31);
        final int withPurged = HashHelpers.combine(this.purgedCount, withRepaired, 31);
        return this.details.hashCode() + withPurged;
    }

    @Override
    public final String toString() {
        return "RecoveryResult(state=" + this.state + ", repairedCount=" + this.repairedCount + ", purgedCount=" + this.purgedCount + ", details=" + this.details + ")";
    }
}
