/*
 * Serves as a one-argument callback whose behaviour is picked by variant. Variant 0 turns a list
 * of content URIs into ChatAttachment entries and appends them to the list held in state. For each
 * URI it reads the MIME type, a display name and two media flags through the ContentResolver. The
 * other variants take a Boolean and store it in state, forced to true when a notification or
 * system check on context passes.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AttachmentUriLoader implements Function1 {
    public final int variant;
    public final Context context;
    /**
     * Holds a List for variant 0 and a Boolean for the other variants, matching the casts in
     * invoke.
     */
    public final MutableValue state;

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                Context context = this.context;
                List list = (List) obj;
                RuntimeHelpers.checkNotNull(list, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // An empty list leaves state untouched rather than writing an equal list.
                if (!list.isEmpty()) {
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (Uri uri : (List<Uri>) list) {
                        try {
                            // Mode 1 asks for a persistable read grant. A URI that cannot be
                            // persisted throws, the error is dropped, and the URI is still added
                            // as an attachment.
                            context.getContentResolver().takePersistableUriPermission(uri, 1);
                        } catch (Exception ignored) {
                        }
                        String type = context.getContentResolver().getType(uri);
                        String name = "";
                        if (type == null) {
                            type = "";
                        }
                        boolean isPrimaryMedia;
                        // isPrimaryMedia is true when the MIME type starts with a fixed prefix,
                        // compared ignoring case. Failing that, it is true when the lowercased URI
                        // text contains any of five markers. An unknown type is treated as empty,
                        // so it relies on the URI test.
                        if (!Texts.startsWith(type, StringDecoders.decode(new byte[]{}, new byte[]{}), true)) {
                            String uriText = uri.toString();
                            RuntimeHelpers.checkResultNotNull(uriText, StringDecoders.decode(new byte[]{}, new byte[]{}));
                            String lowerCase = uriText.toLowerCase(Locale.ROOT);
                            RuntimeHelpers.checkResultNotNull(lowerCase, StringDecoders.decode(new byte[]{}, new byte[]{}));
                            isPrimaryMedia = Texts.contains(lowerCase, StringDecoders.decode(new byte[]{}, new byte[]{})) || Texts.contains(lowerCase, StringDecoders.decode(new byte[]{}, new byte[]{})) || Texts.contains(lowerCase, StringDecoders.decode(new byte[]{}, new byte[]{})) || Texts.contains(lowerCase, StringDecoders.decode(new byte[]{}, new byte[]{})) || Texts.contains(lowerCase, StringDecoders.decode(new byte[]{}, new byte[]{}));
                        } else {
                            isPrimaryMedia = true;
                        }
                        // isSecondaryMedia repeats the same test with its own prefix and six URI
                        // markers, so both flags can be true for one URI.
                        String type2 = context.getContentResolver().getType(uri);
                        if (type2 == null) {
                            type2 = "";
                        }
                        boolean isSecondaryMedia;
                        if (!Texts.startsWith(type2, StringDecoders.decode(new byte[]{}, new byte[]{}), true)) {
                            String uriText = uri.toString();
                            RuntimeHelpers.checkResultNotNull(uriText, StringDecoders.decode(new byte[]{}, new byte[]{}));
                            String lowerCase2 = uriText.toLowerCase(Locale.ROOT);
                            RuntimeHelpers.checkResultNotNull(lowerCase2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                            if (Texts.contains(lowerCase2, StringDecoders.decode(new byte[]{}, new byte[]{})) || Texts.contains(lowerCase2, StringDecoders.decode(new byte[]{}, new byte[]{})) || Texts.contains(lowerCase2, StringDecoders.decode(new byte[]{}, new byte[]{})) || Texts.contains(lowerCase2, StringDecoders.decode(new byte[]{}, new byte[]{})) || Texts.contains(lowerCase2, StringDecoders.decode(new byte[]{}, new byte[]{})) || Texts.contains(lowerCase2, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                isSecondaryMedia = true;
                            } else {
                                isSecondaryMedia = false;
                            }
                        } else {
                            isSecondaryMedia = true;
                        }
                        // Reads the display name; any failure is captured and ignored.
                        try {
                            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                            if (cursor != null) {
                                try {
                                    // Only the first row is read, and a missing column (index -1)
                                    // leaves name empty.
                                    if (cursor.moveToFirst()) {
                                        int columnIndex = cursor.getColumnIndex(StringDecoders.decode(new byte[]{}, new byte[]{}));
                                        if (columnIndex != -1) {
                                            String string = cursor.getString(columnIndex);
                                            RuntimeHelpers.checkResultNotNull(string, StringDecoders.decode(new byte[]{}, new byte[]{}));
                                            name = string;
                                        }
                                    }
                                } catch (Throwable th) {
                                    // On an error the cursor goes to closeFinally and the error is
                                    // rethrown to the outer catch; on success, close() runs after
                                    // the block.
                                    CommonHelpers.closeFinally(cursor, th);
                                    throw th;
                                }
                                cursor.close();
                            }
                        } catch (Throwable th) {
                            Outcome.failure(th);
                        }
                        // A blank name falls back to the text after the last '/' in the last path
                        // segment, or to the whole segment when it has no '/'. For example, a
                        // segment of primary:Download/a.jpg gives a.jpg.
                        if (TextUtil.isBlank(name)) {
                            String lastPathSegment = uri.getLastPathSegment();
                            name = lastPathSegment != null ? TextUtil.substringAfterLast(lastPathSegment, '/', lastPathSegment) : StringDecoders.decode(new byte[]{}, new byte[]{});
                        }
                        String uriString = uri.toString();
                        RuntimeHelpers.checkResultNotNull(uriString, StringDecoders.decode(new byte[]{}, new byte[]{}));
                        // The label prefers the primary case over the secondary one, and a third
                        // value covers URIs that are neither.
                        String label = isPrimaryMedia ? StringDecoders.decode(new byte[]{}, new byte[]{}) : isSecondaryMedia ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                        arrayList.add(new ChatAttachment(uriString, isPrimaryMedia, isSecondaryMedia, name, label, null, NoItems.INSTANCE, null, StringDecoders.decode(new byte[]{}, new byte[]{})));
                    }
                    MutableValue mutableValue = this.state;
                    // All new attachments are added after the existing entries in one setValue
                    // after the loop, so state changes once per batch.
                    mutableValue.setValue(ListOps.concat((List) mutableValue.getValue(), arrayList));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                // A true argument sets true without querying notifications. A false one falls back
                // to whether the NotificationAccess manager reports notifications enabled.
                this.state.setValue(Boolean.valueOf(bool.booleanValue() || new NotificationAccess(this.context).manager.areNotificationsEnabled()));
                return Unit.INSTANCE;
            }
            default: {
                Boolean bool2 = (Boolean) obj;
                // Same pattern, with SystemState.isEnabled as the fallback check.
                this.state.setValue(Boolean.valueOf(bool2.booleanValue() || SystemState.isEnabled(this.context)));
                return Unit.INSTANCE;
            }
        }
    }

    public AttachmentUriLoader(Context context, MutableValue state, int variant) {
        this.variant = variant;
        this.context = context;
        this.state = state;
    }
}
