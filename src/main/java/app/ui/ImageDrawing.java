package app.ui;

/** Draws an image into a destination rectangle of a draw scope. */
public final class ImageDrawing {
    private ImageDrawing() {
    }

    /**
     * Draws all of {@code image} at {@code topLeft}, stretched to {@code size} (both packed floats).
     * Bit 16 of {@code defaults} leaves the colour filter out. The alpha is always the caller's: its one caller
     * (ScaledImagePainter, mask 48) computes it (a fade) while bit 32 is set, so bit 32 is not the alpha.
     */
    public static void drawImage(PaintScope scope, ImageSource image, long topLeft, long size, float alpha, BlendColorFilter colorFilter, int blendMode, int defaults) {
        AndroidImageBitmap icon = image.icon();
        long srcSize = ((long) icon.getWidth() << 32) | (icon.getHeight() & 0xFFFFFFFFL);
        long dstOffset = ((long) Math.round(Float.intBitsToFloat((int) (topLeft >> 32))) << 32)
                | (Math.round(Float.intBitsToFloat((int) topLeft)) & 0xFFFFFFFFL);
        long dstSize = ((long) Math.round(Float.intBitsToFloat((int) (size >> 32))) << 32)
                | (Math.round(Float.intBitsToFloat((int) size)) & 0xFFFFFFFFL);
        scope.drawImageRaw(icon, 0L, srcSize, dstOffset, dstSize, alpha,
                (defaults & 16) != 0 ? null : colorFilter, blendMode);
    }
}
