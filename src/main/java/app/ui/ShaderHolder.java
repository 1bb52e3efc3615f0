package app.ui;

/** What paints a fill or a stroke (Compose's {@code Brush}): a solid colour or a shader. */
public abstract class ShaderHolder {
    /** The size the brush draws best at, packed floats; unspecified for any size. */
    public long intrinsicSize = SizeValue.UNSPECIFIED;

    /** Sets {@code paint} to paint with this brush at {@code alpha} over an area of {@code size}. */
    public abstract void applyTo(float alpha, long size, PaintWrapper paint);
}
