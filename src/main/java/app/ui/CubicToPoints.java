package app.ui;

/** A path command: a cubic Bézier curve through two control points to an end point, relative to the current point (PathBuilder.curveToRelative). */
public class CubicToPoints extends PathCommand {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CubicToPoints(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CubicToPoints)) {
            return false;
        }
        CubicToPoints that = (CubicToPoints) other;
        return this.x1 == that.x1 && this.y1 == that.y1 && this.x2 == that.x2 && this.y2 == that.y2
                && this.x3 == that.x3 && this.y3 == that.y3;
    }

    @Override
    public int hashCode() {
        int h = Float.hashCode(this.x1);
        h = h * 31 + Float.hashCode(this.y1);
        h = h * 31 + Float.hashCode(this.x2);
        h = h * 31 + Float.hashCode(this.y2);
        h = h * 31 + Float.hashCode(this.x3);
        return h * 31 + Float.hashCode(this.y3);
    }

    @Override
    public String toString() {
        return "CurveTo(x1=" + this.x1 + ", y1=" + this.y1 + ", x2=" + this.x2 + ", y2=" + this.y2 + ", x3=" + this.x3 + ", y3=" + this.y3 + ')';
    }
}
