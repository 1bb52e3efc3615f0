// Stand-in for the hidden android.view.DisplayListCanvas of API levels 23-28 (absent from the SDK 35 class path),
// written from the app's callers (its RenderNode layer): a canvas recording a RenderNode's display list in software.
package android.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/** The canvas a {@link RenderNode} records its drawing on; it also draws other nodes' display lists. */
public final class DisplayListCanvas extends Canvas {
    final Bitmap bitmap;

    DisplayListCanvas(Bitmap bitmap) {
        super(bitmap);
        this.bitmap = bitmap;
    }

    /** Draws {@code node}'s display list at its position, through its transform and alpha. */
    public void drawRenderNode(RenderNode node) {
        drawRenderNodeOn(this, node);
    }

    /** Draws {@code node}'s display list on any canvas. */
    static void drawRenderNodeOn(Canvas canvas, RenderNode node) {
        Bitmap list = node.displayList;
        if (list == null) {
            return;
        }
        android.graphics.RenderNode properties = node.properties;
        Matrix matrix = new Matrix();
        properties.getMatrix(matrix);
        int save = canvas.save();
        canvas.translate(properties.getLeft(), properties.getTop());
        canvas.concat(matrix);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, properties.getAlpha())) * 255));
        canvas.drawBitmap(list, 0.0f, 0.0f, paint);
        canvas.restoreToCount(save);
    }
}
