package app.ui;

/** A brush of one colour. */
public class SolidBrush extends ShaderHolder {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }

    @Override
    public void applyTo(float alpha, long size, PaintWrapper paint) {
        paint.setAlpha2(1.0f);
        paint.setColor2(alpha != 1.0f ? Color3.withAlpha(Color3.alphaOf(color) * alpha, color) : color);
        if (paint.shader != null) {
            paint.setShader2(null);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidBrush && ((SolidBrush) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + Color3.toDisplayString(color) + ")";
    }
}
