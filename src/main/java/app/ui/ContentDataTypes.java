package app.ui;

import android.view.View;

/** The data kinds nodes report: text entry, list, toggle, date and none (the platform's autofill types). */
public final class ContentDataTypes {
    public static final ContentDataKind none = new ContentDataKind(View.AUTOFILL_TYPE_NONE);
    public static final ContentDataKind textEntry = new ContentDataKind(View.AUTOFILL_TYPE_TEXT);
    public static final ContentDataKind list = new ContentDataKind(View.AUTOFILL_TYPE_LIST);
    public static final ContentDataKind toggle = new ContentDataKind(View.AUTOFILL_TYPE_TOGGLE);
    public static final ContentDataKind date = new ContentDataKind(View.AUTOFILL_TYPE_DATE);

    private ContentDataTypes() {
    }
}
