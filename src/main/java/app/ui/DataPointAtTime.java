/*
 * Mutable sample of one float value at a long time, with value-based equality, hashing and text
 * form.
 */
package app.ui;

public final class DataPointAtTime {
    public float dataPoint;
    public long time;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime that = (DataPointAtTime) other;
        if (this.time != that.time) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        return Float.compare(this.dataPoint, that.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines time times 31 with the float's hash, so equal points hash alike; changing a
        // field while the object sits in a hash collection breaks lookups.
        int iHashCode = Long.hashCode(this.time) * 31;
        return Float.hashCode(this.dataPoint) + iHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPointAtTime(time=");
        sb.append(this.time);
        sb.append(", dataPoint=");
        return StringFormatter.appendValue(sb, this.dataPoint, ')');
    }
}
