package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * What a result launcher ({@link ResultLauncher}) asks for and how it reads the answer (androidx's
 * {@code ActivityResultContracts}): the create-document picker (its input the suggested file name, its
 * result the Uri or null), the open-document picker (its input the document types, its result the Uri
 * or null), a runtime permission (its input the permission's name, its result whether it was granted) and
 * an activity started for its result (its input the intent, its result the {@link ActivityResult}).
 */
public final class ResultContract {
    public static final ResultContract CREATE_DOCUMENT = new ResultContract(0);
    public static final ResultContract OPEN_DOCUMENT = new ResultContract(1);
    public static final ResultContract REQUEST_PERMISSION = new ResultContract(2);
    public static final ResultContract START_ACTIVITY = new ResultContract(3);
    /** The open-document picker taking several (androidx's OpenMultipleDocuments): its result the picked Uris, none when cancelled. */
    public static final ResultContract OPEN_MULTIPLE_DOCUMENTS = new ResultContract(4);

    public final int kind;

    private ResultContract(int kind) {
        this.kind = kind;
    }

    /** The picker's intent for {@code input}: any type of document, as androidx's no-type CreateDocument and OpenDocument. */
    public Intent createIntent(Context context, Object input) {
        if (this.kind == 3) {
            return (Intent) input;
        }
        if (this.kind == 0) {
            return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType("*/*").putExtra(Intent.EXTRA_TITLE, (String) input);
        }
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).setType("*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, this.kind == 4);
    }

    /** A permission already held is granted at once, without asking (the registry posts it; PendingCallbackRunnable). */
    public boolean grantedAtOnce(Context context, Object input) {
        return this.kind == 2 && context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED;
    }

    /** The picked document's Uri, or null when the picker was cancelled; a started activity's result as it came. */
    public Object parseResult(int resultCode, Intent data) {
        if (this.kind == 3) {
            return new ActivityResult(data, resultCode);
        }
        if (this.kind == 4) {
            java.util.ArrayList uris = new java.util.ArrayList();
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getData() != null) {
                    uris.add(data.getData());
                }
                for (int i = 0; data.getClipData() != null && i < data.getClipData().getItemCount(); i++) {
                    if (!uris.contains(data.getClipData().getItemAt(i).getUri())) {
                        uris.add(data.getClipData().getItemAt(i).getUri());
                    }
                }
            }
            return uris;
        }
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
