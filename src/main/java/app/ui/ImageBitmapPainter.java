/*
 * Draws a region of an AndroidImageBitmap that starts at the bitmap's top-left corner and has the
 * size packed in srcSize, with the width in the high 32 bits and the height in the low 32 bits.
 * The constructor rejects a region with a negative side or one larger than the bitmap. alpha and
 * colorFilter are later set through the painter callbacks and handed to PaintScope.drawImage on
 * each draw. Equality and hashing use only the image, srcSize and filterQuality.
 */
package app.ui;

public final class ImageBitmapPainter extends PainterBase {
    /**
     * Null until setColorFilter is called, and draw passes it on as is.
     */
    public BlendModeColorFilter colorFilter;
    public final AndroidImageBitmap image;
    public final long srcSize;
    /**
     * Starts at 1; toString gives names for 0 to 3 and prints Unknown for any other value.
     */
    public int filterQuality;
    public final long size;
    public float alpha;

    public ImageBitmapPainter(AndroidImageBitmap icon2, long j) {
        this.image = icon2;
        this.srcSize = j;
        this.filterQuality = 1;
        // The source offset is always zero.
        if ((int) 0L >= 0 && (int) 0L >= 0) {
            // For j = (100L << 32) | 50 this gives width 100, and the low mask below gives height
            // 50.
            int width = (int) (j >> 32);
            if (width >= 0) {
                int height = (int) (0xffffffffL & j);
                // Both sides must fit inside the bitmap; any failed check falls through to the
                // exception.
                if (height >= 0 && width <= icon2.bitmap.getWidth() && height <= icon2.bitmap.getHeight()) {
                    // size is only assigned once the region is known to be valid.
                    this.size = j;
                    this.alpha = 1.0f;
                    return;
                }
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final long getIntrinsicSize() {
        return MathUtils.flipVector(this.size);
    }

    @Override
    public final void setColorFilter(BlendModeColorFilter blendModeColorFilter) {
        this.colorFilter = blendModeColorFilter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageBitmapPainter) {
                ImageBitmapPainter imageBitmapPainter = (ImageBitmapPainter) obj;
                // alpha and colorFilter are not compared, so painters that differ only in those
                // are equal; the PackedPoint check compares the fixed zero offset with itself.
                if (Preconditions.areEqual(this.image, imageBitmapPainter.image) && PackedPoint.isEqual(0L, 0L) && PackedOffset.equalsPacked(this.srcSize, imageBitmapPainter.srcSize)) {
                    return this.filterQuality == imageBitmapPainter.filterQuality;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes exactly the fields equals compares, so equal painters always get equal hashes.
        int hash = Hashing.combine(Hashing.combine(this.image.hashCode() * 31, 31, 0L), 31, this.srcSize);
        return Integer.hashCode(this.filterQuality) + hash;
    }

    @Override
    public final void setAlpha(float f) {
        this.alpha = f;
    }

    @Override
    public final void draw(Animator animator) {
        PaintScope paintScope = animator.scope;
        // Rounds each of the two floats packed in getCenter() to an int and repacks them as a
        // high/low pair for the destination size.
        long dstSize = (long) Math.round(Float.intBitsToFloat((int) (paintScope.getCenter() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (paintScope.getCenter() & 0xffffffffL))) & 0xffffffffL;
        float f = this.alpha;
        BlendModeColorFilter blendModeColorFilter = this.colorFilter;
        int i = this.filterQuality;
        long j = this.srcSize;
        PaintScope.drawImage(animator, this.image, j, 0L, dstSize, f, blendModeColorFilter, i, 328);
    }

    @Override
    public final String toString() {
        String format = PackedPoint.format(0L);
        long j2 = this.srcSize;
        String format2 = PackedOffset.format(j2);
        int i = this.filterQuality;
        String str = "Unknown";
        if (i == 0) {
            str = "None";
        } else if (i == 1) {
            str = "";
        } else if (i == 2) {
            str = "Medium";
        } else if (i == 3) {
            str = "High";
        }
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append(format);
        sb.append(", srcSize=");
        sb.append(format2);
        sb.append(", filterQuality=");
        sb.append(str);
        sb.append(')');
        return sb.toString();
    }
}
