/*
 * Mutable layout data for a row or column child: weight, fill and an optional cross-axis
 * alignment. equals and hashCode use all three fields, and toString always reports flowLayoutData
 * as null.
 */
package app.ui;

public final class RowColumnParentData {
    public HorizontalCrossAxisAlignment crossAxisAlignment = null;
    public boolean fill = true;
    public float weight = 0.0f;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.weight, rowColumnParentData.weight) == 0 && this.fill == rowColumnParentData.fill && Preconditions.equalsSafe(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment);
    }

    public final int hashCode() {
        int iHashBoolean = HashUtils.hashBoolean(Float.hashCode(this.weight) * 31, 31, this.fill);
        HorizontalCrossAxisAlignment alignment = this.crossAxisAlignment;
        // A null alignment adds 0 before the final multiplication by 31.
        return (iHashBoolean + (alignment == null ? 0 : alignment.hashCode())) * 31;
    }

    public final String toString() {
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
