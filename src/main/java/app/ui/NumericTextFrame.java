/*
 * Value holder for a text string, an optional Double value, a list of cells, a width and a motion
 * direction, with equality, hashing and the text form covering all five.
 */
package app.ui;

import java.util.ArrayList;

public class NumericTextFrame {
    public final String text;
    public final Double value;
    public final ArrayList cells;
    public final float width;
    public final int motionDirection;

    public NumericTextFrame(String text, Double value, ArrayList arrayList, float f, int i) {
        // text must be non-null; a null text fails this check before any field is set.
        Preconditions.checkNotNullParameter(text, StringDecoders.decode(new byte[]{}, new byte[]{}));
        StringDecoders.decode(new byte[]{}, new byte[]{});
        this.text = text;
        this.value = value;
        this.cells = arrayList;
        this.width = f;
        this.motionDirection = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumericTextFrame)) {
            return false;
        }
        NumericTextFrame numericTextFrame = (NumericTextFrame) obj;
        // width is compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        return Preconditions.areEqual(this.text, numericTextFrame.text) && Preconditions.areEqual(this.value, numericTextFrame.value) && Preconditions.areEqual(this.cells, numericTextFrame.cells) && Float.compare(this.width, numericTextFrame.width) == 0 && this.motionDirection == numericTextFrame.motionDirection;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        Double d = this.value;
        // A null value contributes 0, while cells has its hashCode called directly, so hashing
        // requires a non-null cells list.
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        int hashCode3 = (this.cells.hashCode() + hashCode2) * 31;
        float f = this.width;
        return Integer.hashCode(this.motionDirection) + StringFormatter.mixFloat(f, hashCode3, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NumericTextFrame(text=");
        sb.append(this.text);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", cells=");
        sb.append(this.cells);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", motionDirection=");
        sb.append(this.motionDirection);
        sb.append(')');
        return sb.toString();
    }
}
