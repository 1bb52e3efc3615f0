package app.ui;

/**
 * A rectangle in pixels (left, top, right, bottom). Offsets and sizes are packed longs: x (or
 * width) in the high 32 bits, y (or height) in the low 32 bits, each as float bits.
 */
public final class AudioSessionMetrics {
    public static final AudioSessionMetrics ZERO = new AudioSessionMetrics(0.0F, 0.0F, 0.0F, 0.0F);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /** left, top, right, bottom under the names ValueConverter's rect converter reads. */
    public final float first, second, third, fourth;

    public AudioSessionMetrics(float left, float top, float right, float bottom) {
        this.left = this.first = left;
        this.top = this.second = top;
        this.right = this.third = right;
        this.bottom = this.fourth = bottom;
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    static float unpackX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float unpackY(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public final float getWidth() {
        return right - left;
    }

    public final float getHeight() {
        return bottom - top;
    }

    public final long getSize() {
        return pack(getWidth(), getHeight());
    }

    public final long getTopLeft() {
        return pack(left, top);
    }

    public final long getCenter() {
        return pack(left + getWidth() / 2.0F, top + getHeight() / 2.0F);
    }

    /** {@link #getCenter()} under the name the text selection calls it by. */
    public final long center() {
        return getCenter();
    }

    public final boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    public final AudioSessionMetrics translate(long offset) {
        return translate(unpackX(offset), unpackY(offset));
    }

    /** {@link #translate(long)} under the name the bring-into-view node calls. */
    public final AudioSessionMetrics offsetBy(long offset) {
        return translate(offset);
    }

    public final AudioSessionMetrics translate(float dx, float dy) {
        return new AudioSessionMetrics(left + dx, top + dy, right + dx, bottom + dy);
    }

    public final AudioSessionMetrics inflate(float delta) {
        return new AudioSessionMetrics(left - delta, top - delta, right + delta, bottom + delta);
    }

    public final AudioSessionMetrics intersect(AudioSessionMetrics other) {
        return new AudioSessionMetrics(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right),
                Math.min(bottom, other.bottom));
    }

    public final boolean overlaps(AudioSessionMetrics other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    public final boolean contains(long offset) {
        float x = unpackX(offset);
        float y = unpackY(offset);
        return x >= left && x < right && y >= top && y < bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioSessionMetrics)) {
            return false;
        }
        AudioSessionMetrics that = (AudioSessionMetrics) other;
        return Float.compare(left, that.left) == 0 && Float.compare(top, that.top) == 0
                && Float.compare(right, that.right) == 0 && Float.compare(bottom, that.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ')';
    }
}
