/*
 * Loads bitmaps for the UI from a content Uri, a bundled asset or a file, next to an AtomicFile
 * kept in the app's files directory. loadUri and refresh move their work off the calling thread by
 * running ImageCacheLoader and CacheWriteCoroutine on Dispatchers.IO. loadAssetBitmap and
 * decodeFile instead read on the calling thread. Both check the input against a 32 MiB cap before
 * handing an ImageDecoder source to decodeBitmap, which always returns an opaque bitmap. The store
 * lock is handed to the coroutines under the alias mutex.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.util.AtomicFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BitmapLoader {
    public static volatile BitmapLoader instance;
    public final Context context;
    /**
     * Backing file inside context.getFilesDir(); AtomicFile gives whole-file replacement for
     * writes made through it.
     */
    public final AtomicFile file;
    public final CoroutineMutex store;
    /** {@link #store}, the lock the bitmap loads take, under the name the loader coroutine reads. */
    public final CoroutineMutex mutex;
    public final StateHolder5 state;
    public final ModeState cache;
    public long version;
    public boolean loaded;
    public Bitmap cachedBitmap;
    public static final EmptyMarker defaultConfig = new EmptyMarker(17);
    
    public BitmapLoader(final Context context) {
        super();
        this.context = context;
        this.file = new AtomicFile(new File(context.getFilesDir(), StringDecoders.decode(new byte[]{}, new byte[]{})));
        this.store = new CoroutineMutex();
        this.mutex = this.store;
        this.state = BandBuilder.createLongState(0L);
        // cache wraps the same long state created just above, so both read one value, starting at
        // 0.
        this.cache = new ModeState(this.state);
        this.version = -1L;
    }
    
    public final Object loadUri(final Uri uri, final LoadUriContinuation loadUriContinuation) {
        // Runs ImageCacheLoader on the IO dispatcher. When it suspends, COROUTINE_SUSPENDED is
        // passed back so the caller suspends too; otherwise the method completes with Unit and
        // drops any value the block produced.
        final Object result = CoroutineBuilders.withContext(Dispatchers.IO, new ImageCacheLoader(this, uri, null), loadUriContinuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    public final Object refresh(final LoadTask loadTask) {
        // Same shape as loadUri, but runs CacheWriteCoroutine, which takes no Uri.
        final Object result = CoroutineBuilders.withContext(Dispatchers.IO, new CacheWriteCoroutine(this, null), loadTask);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    public static final Bitmap loadAssetBitmap(final BitmapLoader bitmapLoader) {
        try {
            final InputStream open = bitmapLoader.context.getAssets().open(StringDecoders.decode(new byte[]{}, new byte[]{}));
            byte[] byteArray;
            try {
                Preconditions.checkNotNull(open);
                // Starts the buffer at available() bytes but never below 8192, so an asset whose
                // available() is 3000 or 0 still begins with an 8192-byte buffer.
                final ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, open.available()));
                Preconditions.copyStream(open, buffer);
                byteArray = buffer.toByteArray();
                Preconditions.checkNotNullValue(byteArray, "toByteArray(...)");
            }
            catch (Throwable e) {
                // On a read failure the finally hands the stream and the original error to
                // closeSafely, and that error then propagates; the normal path closes the stream
                // at open.close() instead.
                try {
                    throw e;
                }
                finally {
                    ComposeHelpers2.closeSafely(open, e);
                }
            }
            open.close();
            // Reject images larger than 32 MiB.
            if (byteArray.length > 33554432) {
                throw new IllegalArgumentException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            // The size check runs on bytes already read, so an oversized asset is fully loaded
            // into memory before it is rejected.
            final ImageDecoder.Source source = ImageDecoder.createSource(ByteBuffer.wrap(byteArray));
            Preconditions.checkNotNullValue(source, StringDecoders.decode(new byte[]{}, new byte[]{}));
            return decodeBitmap(source);
        }
        catch (Throwable thrown) {
            // Every failure, checked IOException included, leaves unchanged through sneakyThrow,
            // so callers see the original exception type even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }
    
    public static Bitmap decodeBitmap(final ImageDecoder.Source source) throws IOException {
        // ImageSizeLimiter is passed as the header-decoded listener for this decode.
        final Bitmap bitmap = ImageDecoder.decodeBitmap(source, new ImageSizeLimiter());
        Preconditions.checkNotNullValue(bitmap, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // An image without alpha is returned as decoded, with no copy made.
        if (!bitmap.hasAlpha()) {
            return bitmap;
        }
        // Flatten transparency onto an opaque black background.
        final Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Preconditions.checkNotNullValue(bitmap2, StringDecoders.decode(new byte[]{}, new byte[]{}));
        final Canvas canvas = new Canvas(bitmap2);
        canvas.drawColor(android.graphics.Color.BLACK);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        // The decoded bitmap is recycled once drawn, so only the returned copy may be used
        // afterwards.
        bitmap.recycle();
        return bitmap2;
    }
    
    public static final Bitmap decodeFile(final BitmapLoader bitmapLoader, final File file) throws IOException {
        // Checks the reported file length before opening, against the same 33554432-byte cap as
        // assets; a missing file reports length 0, passes this check and fails later at decode.
        if (file.length() > 33554432L) {
            throw new IllegalArgumentException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        final ImageDecoder.Source source = ImageDecoder.createSource(file);
        Preconditions.checkNotNullValue(source, StringDecoders.decode(new byte[]{}, new byte[]{}));
        return decodeBitmap(source);
    }
    
    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
