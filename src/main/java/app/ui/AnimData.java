/*
 * Holds an animation state store together with a start size packed into one long, with value
 * equality, hashing and a readable form.
 */
package app.ui;

public final class AnimData {
    public final StateStore anim;
    public long startSize;

    public AnimData(StateStore animationState, long left) {
        this.anim = animationState;
        this.startSize = left;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimData)) {
            return false;
        }
        AnimData other = (AnimData) obj;
        // The packed start size is compared through PackedOffset.equalsPacked rather than ==, so
        // equality follows that helper's rule.
        return this.anim.equals(other.anim) && PackedOffset.equalsPacked(this.startSize, other.startSize);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.anim.hashCode();
        // Multiplies the store's hash by 31 and adds the hash of the raw packed long.
        return Long.hashCode(this.startSize) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "AnimData(anim=" + this.anim + ", startSize=" + PackedOffset.format(this.startSize) + ")";
    }
}
