/*
 * An immutable value holding a saved audio state and two lists, with equality, hashing and text
 * built from all three fields.
 */
package app.ui;

import java.util.List;

public final class WriteResult {
    public final SavedAudioState state;
    public final List results;
    public final List repairs;

    public WriteResult(SavedAudioState state, List results, List repairs) {
        // Only state is checked for null here.
        Preconditions.checkNotNull(state, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.state = state;
        this.results = results;
        this.repairs = repairs;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WriteResult)) {
            return false;
        } else {
            WriteResult that = (WriteResult)other;
            SavedAudioState otherState = that.state;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Preconditions.areEqual(this.state, otherState)) {
                return false;
            } else if (!Preconditions.areEqual(this.results, that.results)) {
                return false;
            } else if (!Preconditions.areEqual(this.repairs, that.repairs)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // State's hash times 31 is combined with results through HashCodes.accumulate, and then
        // the hash of repairs is added.
        int hash = this.state.hashCode() * 31;
        int combined = HashCodes.accumulate(this.results, hash, 31);
        return this.repairs.hashCode() + combined;
    }

    public String toString() {
        return "Write(state=" + this.state + ", results=" + this.results + ", repairs=" + this.repairs + ")";
    }
}
