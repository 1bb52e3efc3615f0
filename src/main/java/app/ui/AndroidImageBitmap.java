package app.ui;

import android.graphics.Bitmap;

/** An image bitmap backed by an Android {@link Bitmap}. */
public final class AndroidImageBitmap implements UiImage {
    public final Bitmap bitmap;

    public AndroidImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final int getWidth() {
        return this.bitmap.getWidth();
    }

    public final int getHeight() {
        return this.bitmap.getHeight();
    }

    public final void prepareToDraw() {
        this.bitmap.prepareToDraw();
    }
}
