package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.FontsContract;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.concurrent.Executor;

/**
 * The emoji font loader of a font request (EmojiCompat's {@code FontRequestMetadataLoader}): it fetches
 * the font from the provider that {@link #request} names, on {@link #executor} (set under {@link #lock}),
 * and hands the emoji metadata it holds to the callback as a {@link VectorAnimation} (MetadataRepo).
 */
public final class EmojiState implements ResultCallback2 {
    /** The OpenType table that holds the emoji metadata, and its entry ("meta", "Emji"/"emji"). */
    private static final int META_TAG = 0x6D657461;
    private static final int EMJI_TAG = 0x456D6A69;
    private static final int EMJI_TAG_LOWER = 0x656D6A69;

    public final Object lock = new Object();
    public Executor executor;
    public final Context context;
    public final FontRequest request;

    public EmojiState(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    /** Loads the font and its metadata (MetadataRepoLoader.load). */
    @Override
    public void onResult(ScopeProvider callback) {
        Executor target;
        synchronized (lock) {
            target = executor;
        }
        Runnable load = () -> {
            try {
                callback.onValue(load());
            } catch (Throwable e) {
                callback.onError(e);
            }
        };
        if (target != null) {
            target.execute(load);
        } else {
            new Thread(load, "EmojiCompatInitializer").start();
        }
    }

    private VectorAnimation load() throws Exception {
        android.provider.FontRequest platformRequest = new android.provider.FontRequest(request.authority,
                request.packageName, request.query, request.certificates);
        FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, new CancellationSignal(), platformRequest);
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContract.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length != 1 || fonts[0].getResultCode() != FontsContract.Columns.RESULT_CODE_OK) {
            throw new RuntimeException("fetchFonts result is not OK.");
        }
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(fonts[0].getUri(), "r", null);
             FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            FileChannel channel = in.getChannel();
            ByteBuffer buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            Typeface typeface = new Typeface.Builder(fd.getFileDescriptor()).build();
            if (typeface == null) {
                throw new RuntimeException("Unable to open file.");
            }
            buffer.position((int) metadataOffset(buffer.duplicate()));
            return new VectorAnimation(typeface, FlatMetadataList.rootOf(buffer));
        }
    }

    /** The offset of the emoji metadata in an OpenType font: the Emji entry of its meta table. */
    private static long metadataOffset(ByteBuffer font) throws IOException {
        font.order(ByteOrder.BIG_ENDIAN);
        font.position(4);
        int numTables = font.getShort() & 0xFFFF;
        font.position(font.position() + 6);
        long metaOffset = -1;
        for (int i = 0; i < numTables; i++) {
            int tag = font.getInt();
            font.getInt();
            long offset = font.getInt() & 0xFFFFFFFFL;
            font.getInt();
            if (tag == META_TAG) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset != -1) {
            font.position((int) metaOffset + 12);
            long mapsCount = font.getInt() & 0xFFFFFFFFL;
            for (long i = 0; i < mapsCount; i++) {
                int tag = font.getInt();
                long dataOffset = font.getInt() & 0xFFFFFFFFL;
                font.getInt();
                if (tag == EMJI_TAG || tag == EMJI_TAG_LOWER) {
                    return dataOffset + metaOffset;
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
