/*
 * Immutable pair of pre and post counts with value equality, usable as a map key.
 */
package app.ui;

public final class DpBandCounts {

    public final int pre;
    public final int post;

    public DpBandCounts(int i, int i2) {
        this.pre = i;
        this.post = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DpBandCounts)) {
            return false;
        }
        DpBandCounts dpBandCounts = (DpBandCounts) obj;
        return this.pre == dpBandCounts.pre && this.post == dpBandCounts.post;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is pre*31 + post. For example,
        // pre=2 and post=3 give 65. This agrees with equals, which compares the same two fields.
        return Integer.hashCode(this.post) + (Integer.hashCode(this.pre) * 31);
    }

    public final String toString() {
        return "DpBandCounts(pre=" + this.pre + ", post=" + this.post + ")";
    }
}
