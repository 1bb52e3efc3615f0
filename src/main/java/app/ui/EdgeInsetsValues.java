package app.ui;

public final class EdgeInsetsValues {
    public final float bottom;
    public final float end;
    public final float left;
    public final float right;
    public final float start;
    public final float top;
    /** The levels by interaction under the names SurfaceDefaults reads (chip elevation: resting, pressed, hovered, focused, dragged). */
    public final float defaultLevel;
    public final float longValueLevel;
    public final float touchLevel;
    public final float noOpLevel;
    public final float placeholderLevel;

    public EdgeInsetsValues(float f, float f2, float f3, float f4, float f5, float f6) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
        this.start = f5;
        this.end = f6;
        this.defaultLevel = f;
        this.longValueLevel = f2;
        this.noOpLevel = f3;
        this.touchLevel = f4;
        this.placeholderLevel = f5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof EdgeInsetsValues)) {
            return false;
        }
        EdgeInsetsValues t = (EdgeInsetsValues) obj;
        float f = t.left;
        float f2 = this.left;
        if (!Dimensions.areEqual(f2, f) || !Dimensions.areEqual(this.top, t.top) || !Dimensions.areEqual(this.right, t.right) || !Dimensions.areEqual(this.bottom, t.bottom) || !Dimensions.areEqual(this.end, t.end)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.end) + StringFormatter.hashFloat(this.bottom, StringFormatter.hashFloat(this.right, StringFormatter.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31), 31);
    }
}
