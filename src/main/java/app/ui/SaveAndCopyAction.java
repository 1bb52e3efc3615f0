/*
 * Runs one of two click actions chosen by index, and returns Unit either way. Index 0 treats
 * payload as a CodeTable, decodes a bundled drawable and inserts it as a PNG into the shared image
 * collection through the content resolver, then reports the outcome in a toast. Any other index
 * treats payload as a MutableValue holding a list of log entries and copies up to 200 of them,
 * joined by newlines, to the clipboard. The chinese flag only picks the language of each toast.
 */
package app.ui;

import kotlin.Unit;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.zaldenex.app.R;

import java.io.OutputStream;
import java.util.List;

public final class SaveAndCopyAction implements ValueProvider4 {
    public final int index;
    public final Context context;
    public final boolean chinese;
    public final Object payload;

    public SaveAndCopyAction(Context context, boolean chinese, Object payload, int index) {
        this.index = index;
        this.context = context;
        this.chinese = chinese;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Every index other than 0 falls to the log-copy branch, so payload must match the type
        // that branch casts to, or a ClassCastException follows.
        switch (this.index) {
            case 0:
                Context context = this.context;
                boolean chinese = this.chinese;
                CodeTable codeTable = (CodeTable) this.payload;
                String tag = StringDecoders.decode(new byte[]{}, new byte[]{});
                try {
                    // decodeResource returns null when the resource cannot be decoded; that case
                    // skips the insert and shows the failure toast in the else branch.
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.donation_wechat);
                    if (bitmap != null) {
                        ContentValues values = new ContentValues();
                        // The name joins a fixed prefix, the decoded tag and the current
                        // millisecond count, so a clock of 42 ms gives a name ending in _42.png.
                        // Repeated saves get distinct names unless two land in the same
                        // millisecond.
                        values.put(StringDecoders.decode(new byte[]{}, new byte[]{}), "ZaldeNex_" + tag + "_" + System.currentTimeMillis() + ".png");
                        values.put(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
                        int sdk = Build.VERSION.SDK_INT;
                        // The two extra values go in only on API 29 and later; older releases
                        // insert with just the first two.
                        if (sdk >= 29) {
                            // keep the entry pending until the image is written
                            values.put(StringDecoders.decode(new byte[]{}, new byte[]{}), Integer.valueOf(1));
                            values.put(StringDecoders.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_PICTURES + "/ZaldeNex");
                        }
                        // insert returns null when the provider refuses the row; in that case no
                        // stream is opened and only the failure toast is shown.
                        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        if (uri == null) {
                            Toast.makeText(context, chinese ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), 0).show();
                        } else {
                            OutputStream stream = context.getContentResolver().openOutputStream(uri);
                            if (stream != null) {
                                // If compress throws, closeFinally closes the stream with that
                                // throwable before it is rethrown to the outer catch. On success
                                // the stream is closed right after the try.
                                try {
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                } catch (Throwable t) {
                                    StreamUtils.closeFinally(stream, t);
                                    throw t;
                                }
                                stream.close();
                            }
                            // Uses the same sdk value as before the insert, so this update pairs
                            // with those API 29 puts. values is cleared first so that only the one
                            // key set to 0 is written back.
                            if (sdk >= 29) {
                                values.clear();
                                values.put(StringDecoders.decode(new byte[]{}, new byte[]{}), Integer.valueOf(0));
                                context.getContentResolver().update(uri, values, null, null);
                            }
                            // The success text comes from the CodeTable, not from the chinese
                            // flag.
                            Toast.makeText(context, codeTable.savedMessage, 0).show();
                        }
                    } else {
                        Toast.makeText(context, chinese ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), 0).show();
                    }
                } catch (Exception e) {
                    // Any Exception from decoding, insert, the stream or the update lands here.
                    // The English text puts a prefix before the exception message, while the other
                    // language uses an empty prefix.
                    Toast.makeText(context, StringFormatter.concat(chinese ? "" : "Save failed: ", e.getMessage()), 0).show();
                }
                return Unit.INSTANCE;
            default:
                MutableValue logs = (MutableValue) this.payload;
                // An empty list shows the other toast and copies nothing.
                if (!((List) logs.getValue()).isEmpty()) {
                    // Count shown to the user, capped at 200: 350 entries give 200, and 12 give
                    // 12.
                    int min = Math.min(((List) logs.getValue()).size(), 200);
                    // The text comes from the list passed through ListUtils.take(200, ...). Each
                    // entry is turned to text by ValueFormatter(26), and entries are separated by
                    // newlines.
                    String text = ListUtils.joinToString(ListUtils.take(200, (List) logs.getValue()), "\n", null, null, new ValueFormatter(26), 30);
                    Object systemService = this.context.getSystemService(StringDecoders.decode(new byte[]{}, new byte[]{}));
                    // Any service object that is not a ClipboardManager yields null;
                    // setPrimaryClip is then skipped, but the toast below still shows.
                    ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                    ClipData clip = ClipData.newPlainText(StringDecoders.decode(new byte[]{}, new byte[]{}), text);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(clip);
                    }
                    // Combines min with a prefix and suffix chosen by chinese; the Chinese variant
                    // has an empty prefix.
                    Toast.makeText(this.context, HashUtils.concatIntString(min, this.chinese ? "" : "Copied recent ", this.chinese ? " \u6761\u65e5\u5fd7\u81f3\u526a\u8d34\u677f" : " logs to clipboard"), 0).show();
                } else {
                    Toast.makeText(this.context, this.chinese ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), 0).show();
                }
                return Unit.INSTANCE;
        }
    }
}
