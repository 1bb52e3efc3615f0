package app.ui;

public final class VerticalCrossAxisAlignment extends CrossAxisAlignment {
    @Override // app.ui.CrossAxisAlignment
    public final int align(int space, LayoutDirection2 layoutDirection) {
        return Math.round((1 + -1.0f) * ((space + 0) / 2.0f));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VerticalCrossAxisAlignment) {
            VerticalBias vertical = Alignment3.START_BIAS;
            if (vertical.equals(vertical)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(-1.0f);
    }

    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + Alignment3.START_BIAS + ')';
    }
}
