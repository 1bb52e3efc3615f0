/*
 * Adapts the GraphicsLayer drawing calls onto an android.graphics.Canvas held in the public canvas
 * field, which starts as DrawHelper.emptyCanvas; every call draws on whatever canvas is assigned
 * there at the time. Paints are unwrapped by casting UiPaint.paint to an android Paint, paths by
 * reading Path2.path, and images through BandBuilder.asAndroidBitmap. Points and sizes arrive
 * packed into a long, which each method splits into its two 32-bit halves. save and restore map
 * straight onto the Canvas pair, so they must stay balanced as on the Canvas itself.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public class AndroidCanvas implements GraphicsLayer {

    public Canvas canvas;

    /**
     * srcRect and dstRect are created together on the first drawImageRect and reused by every
     * later call, so their contents only mean something during that call.
     */
    public Rect srcRect;

    public Rect dstRect;

    public AndroidCanvas() {
        this.canvas = DrawHelper.emptyCanvas;
    }

    @Override
    public final void clipPath(Path2 path) {
        Canvas target = this.canvas;
        if (!(path instanceof Path2)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        target.clipPath(path.path, Region.Op.INTERSECT);
    }

    @Override
    public final void concat(float[] matrix) {
        // An identity matrix is skipped, so no Matrix is allocated and the canvas is left
        // untouched.
        if (!MathUtils.isIdentityMatrix(matrix)) {
            Matrix nativeMatrix = new Matrix();
            ComposeHelpers2.transposeMatrix(nativeMatrix, matrix);
            this.canvas.concat(nativeMatrix);
        }
    }

    @Override
    public final void disableNativeClip() {
        CoroutineBuilders.setNativeClipEnabled(this.canvas, false);
    }

    @Override
    public final void restore() {
        this.canvas.restore();
    }

    @Override
    public final void save() {
        this.canvas.save();
    }

    // Offsets and sizes are packed as two 32-bit ints: x/width in the high half, y/height in the low half.
    @Override
    public final void drawImageRect(UiImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, UiPaint paint) {
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }

        Canvas target = this.canvas;
        Bitmap bitmap = BandBuilder.asAndroidBitmap(image);
        Rect src = this.srcRect;
        Preconditions.checkNotNull(src);
        // Here the halves are plain ints, not float bits: srcOffset (10L << 32) | 20 with srcSize
        // (30L << 32) | 40 gives left 10, top 20, right 40, bottom 60; the destination is split
        // the same way below.
        int left = (int) (srcOffset >> 32);
        // Masking and then casting to int lets a low half with its top bit set come back as a
        // negative coordinate.
        int top = (int) (srcOffset & 4294967295L);
        src.left = left;
        src.top = top;
        src.right = left + (int) (srcSize >> 32);
        src.bottom = top + (int) (srcSize & 4294967295L);
        Rect dst = this.dstRect;
        Preconditions.checkNotNull(dst);
        left = (int) (dstOffset >> 32);
        top = (int) (dstOffset & 4294967295L);
        dst.left = left;
        dst.top = top;
        dst.right = left + (int) (dstSize >> 32);
        dst.bottom = top + (int) (dstSize & 4294967295L);
        target.drawBitmap(bitmap, src, dst, (Paint) paint.paint);
    }

    @Override
    public final void scale(float sx, float sy) {
        this.canvas.scale(sx, sy);
    }

    @Override
    public final void translate(float dx, float dy) {
        this.canvas.translate(dx, dy);
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        Canvas target = this.canvas;
        Region.Op op;
        // Only clipOp 0 subtracts the rectangle from the clip; every other value intersects with
        // it.
        if (clipOp == 0) {
            op = Region.Op.DIFFERENCE;
        } else {
            op = Region.Op.INTERSECT;
        }

        target.clipRect(left, top, right, bottom, op);
    }

    @Override
    public final void drawLine(long p1, long p2, UiPaint paint) {
        // Unlike drawImageRect, each half here holds the raw bits of a float coordinate and is
        // turned back with Float.intBitsToFloat.
        int x1 = (int) (p1 >> 32);
        int y1 = (int) (p1 & 4294967295L);
        int x2 = (int) (p2 >> 32);
        int y2 = (int) (p2 & 4294967295L);
        this.canvas.drawLine(Float.intBitsToFloat(x1), Float.intBitsToFloat(y1), Float.intBitsToFloat(x2), Float.intBitsToFloat(y2), (Paint) paint.paint);
    }

    @Override
    public final void rotate(float degrees) {
        this.canvas.rotate(degrees);
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, UiPaint paint) {
        // useCenter is false, so the arc is drawn without being joined to the oval's center.
        this.canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, (Paint) paint.paint);
    }

    @Override
    public final void drawCircle(float radius, long center, UiPaint paint) {
        // The center uses the same float-bit packing as drawLine, while the radius is passed as a
        // plain float.
        int x = (int) (center >> 32);
        int y = (int) (center & 4294967295L);
        this.canvas.drawCircle(Float.intBitsToFloat(x), Float.intBitsToFloat(y), radius, (Paint) paint.paint);
    }

    @Override
    public final void drawImage(UiImage image, UiPaint paint) {
        // Drawn at the packed zero offset, i.e. the top-left corner.
        this.canvas.drawBitmap(BandBuilder.asAndroidBitmap(image), Float.intBitsToFloat((int) 0L), Float.intBitsToFloat((int) 0L), (Paint) paint.paint);
    }

    @Override
    public final void drawPath(Path2 path, UiPaint paint) {
        Canvas target = this.canvas;
        if (!(path instanceof Path2)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        target.drawPath(path.path, (Paint) paint.paint);
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, UiPaint paint) {
        this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, (Paint) paint.paint);
    }

    @Override
    public final void saveLayer(UiRect bounds, UiPaint paint) {
        Canvas target = this.canvas;
        Paint nativePaint = (Paint) paint.paint;
        float right = bounds.right;
        float bottom = bounds.bottom;
        // The layer covers only the given bounds and is composited back with nativePaint when the
        // matching restore runs.
        target.saveLayer(bounds.left, bounds.top, right, bottom, nativePaint, 31);
    }

    @Override
    public final void enableNativeClip() {
        CoroutineBuilders.setNativeClipEnabled(this.canvas, true);
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, UiPaint paint) {
        this.canvas.drawRect(left, top, right, bottom, (Paint) paint.paint);
    }
}
