package app.ui;

import android.graphics.Bitmap;

/** An image to draw, backed by an Android bitmap. */
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final int getWidth() {
        return bitmap.getWidth();
    }

    public final int getHeight() {
        return bitmap.getHeight();
    }

    /** The same bitmap as the drawing code's image type. */
    public final AndroidImageBitmap asIcon() {
        return new AndroidImageBitmap(bitmap);
    }
}
