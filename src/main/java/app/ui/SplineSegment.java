package app.ui;

/**
 * One quarter-ellipse arc of an arc spline ({@code ArcSpline.Arc}) between (x1, y1) at
 * {@link #startTime} and (x2, y2) at {@link #endTime}; a straight line where the mode asks for one
 * or the points line up ({@link #hermite}). Arc length is linearised through a lookup table, so the
 * arc is run at constant speed. Modes: 1 starts vertical, 2 starts horizontal, 3 linear, 4 arcs up,
 * 5 arcs down.
 */
public final class SplineSegment {
    private static final float EPSILON = 0.001f;
    private static final float[] OUR_PERCENT = new float[91];

    public final float startTime;
    public final float endTime;
    public final float startValueX;
    public final float startValueY;
    /** The end point (x2, y2). */
    public final float tangentX;
    public final float tangentY;
    /** 1 / (endTime - startTime). */
    public final float invSpan;
    /** True for a straight segment. */
    public final boolean hermite;
    /** The ellipse centre; for a straight segment, its slope per unit of time. */
    public final float linearX;
    public final float linearY;
    /** The ellipse's half axes (signed). */
    public final float slopeX;
    public final float slopeY;
    /** sin and cos of the angle at the point last set by {@link #evaluate}. */
    public float sampleScale;
    public float sampleScaleY;
    private final boolean isVertical;
    private final float[] lut = new float[101];
    private float arcDistance;
    private final float arcVelocity;

    public SplineSegment(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        this.startTime = time1;
        this.endTime = time2;
        this.startValueX = x1;
        this.startValueY = y1;
        this.tangentX = x2;
        this.tangentY = y2;
        float dx = x2 - x1;
        float dy = y2 - y1;
        switch (mode) {
            case 1:
                this.isVertical = true;
                break;
            case 4:
                this.isVertical = dy < 0.0f;
                break;
            case 5:
                this.isVertical = dy > 0.0f;
                break;
            default:
                this.isVertical = false;
                break;
        }
        this.invSpan = 1.0f / (time2 - time1);
        boolean linear = mode == 3;
        if (linear || Math.abs(dx) < EPSILON || Math.abs(dy) < EPSILON) {
            linear = true;
            this.arcDistance = (float) Math.hypot(dy, dx);
            this.arcVelocity = this.arcDistance * this.invSpan;
            this.linearX = dx / (time2 - time1);
            this.linearY = dy / (time2 - time1);
            this.slopeX = Float.NaN;
            this.slopeY = Float.NaN;
        } else {
            this.slopeX = dx * (this.isVertical ? -1 : 1);
            this.slopeY = dy * (this.isVertical ? 1 : -1);
            this.linearX = this.isVertical ? x2 : x1;
            this.linearY = this.isVertical ? y1 : y2;
            buildTable(x1, y1, x2, y2);
            this.arcVelocity = this.arcDistance * this.invSpan;
        }
        this.hermite = linear;
    }

    /** Sets the point of the arc at {@code time}: {@link #sampleScale} / {@link #sampleScaleY}. */
    public void evaluate(float time) {
        float percent = (this.isVertical ? this.endTime - time : time - this.startTime) * this.invSpan;
        float angle = (float) (Math.PI * 0.5) * lookup(percent);
        this.sampleScale = (float) Math.sin(angle);
        this.sampleScaleY = (float) Math.cos(angle);
    }

    /** The speed along x at the point set by {@link #evaluate}. */
    public float derivativeX() {
        float vx = this.slopeX * this.sampleScaleY;
        float vy = -this.slopeY * this.sampleScale;
        float norm = this.arcVelocity / (float) Math.hypot(vx, vy);
        return this.isVertical ? -vx * norm : vx * norm;
    }

    public float derivativeY() {
        float vx = this.slopeX * this.sampleScaleY;
        float vy = -this.slopeY * this.sampleScale;
        float norm = this.arcVelocity / (float) Math.hypot(vx, vy);
        return this.isVertical ? -vy * norm : vy * norm;
    }

    private float lookup(float v) {
        if (v <= 0.0f) {
            return 0.0f;
        }
        if (v >= 1.0f) {
            return 1.0f;
        }
        float pos = v * (this.lut.length - 1);
        int index = (int) pos;
        float offset = pos - index;
        return this.lut[index] + offset * (this.lut[index + 1] - this.lut[index]);
    }

    /** Tabulates the arc's length against its angle, then the angle against equal steps of length. */
    private void buildTable(float x1, float y1, float x2, float y2) {
        float a = x2 - x1;
        float b = y1 - y2;
        float lx = 0.0f;
        float ly = 0.0f;
        float dist = 0.0f;
        float[] percent = OUR_PERCENT;
        synchronized (percent) {
            for (int i = 0; i < percent.length; i++) {
                double angle = Math.toRadians(90.0 * i / (percent.length - 1));
                float px = a * (float) Math.sin(angle);
                float py = b * (float) Math.cos(angle);
                if (i > 0) {
                    dist += (float) Math.hypot(px - lx, py - ly);
                    percent[i] = dist;
                }
                lx = px;
                ly = py;
            }
            this.arcDistance = dist;
            for (int i = 0; i < percent.length; i++) {
                percent[i] /= dist;
            }
            for (int i = 0; i < this.lut.length; i++) {
                float pos = i / (float) (this.lut.length - 1);
                int index = java.util.Arrays.binarySearch(percent, 0, percent.length, pos);
                if (index >= 0) {
                    this.lut[i] = index / (float) (percent.length - 1);
                } else if (index == -1) {
                    this.lut[i] = 0.0f;
                } else {
                    int p1 = -index - 2;
                    int p2 = -index - 1;
                    this.lut[i] = (p1 + (pos - percent[p1]) / (percent[p2] - percent[p1])) / (percent.length - 1);
                }
            }
        }
    }
}
