package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.Unit;

/**
 * Copies the image at a uri into the background image file (run on the IO dispatcher): it is
 * decoded first, so that an unreadable or oversized image fails here and the stored one stays;
 * then the loader holds it and its version goes up.
 */
public final class ImageCacheLoader implements TwoArgFunction {
    public final BitmapLoader loader;
    public final Uri uri;

    public ImageCacheLoader(BitmapLoader loader, Uri uri, ResultSink completion) {
        this.loader = loader;
        this.uri = uri;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        BitmapLoader loader = this.loader;
        File temp = new File(loader.context.getCacheDir(), loader.file.getBaseFile().getName() + ".tmp");
        try {
            try (InputStream input = loader.context.getContentResolver().openInputStream(this.uri);
                 FileOutputStream output = new FileOutputStream(temp)) {
                if (input == null) {
                    throw new IllegalArgumentException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                }
                Preconditions.copyStream(input, output);
            }
            Bitmap bitmap = BitmapLoader.decodeFile(loader, temp);
            synchronized (loader) {
                FileOutputStream stream = loader.file.startWrite();
                try {
                    try (java.io.FileInputStream copy = new java.io.FileInputStream(temp)) {
                        Preconditions.copyStream(copy, stream);
                    }
                    loader.file.finishWrite(stream);
                } catch (Exception e) {
                    loader.file.failWrite(stream);
                    throw e;
                }
                loader.cachedBitmap = bitmap;
                loader.loaded = true;
                long version = ((Number) loader.state.getValue()).longValue() + 1L;
                loader.version = version;
                loader.state.updateState(null, Long.valueOf(version));
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            temp.delete();
        }
    }
}
