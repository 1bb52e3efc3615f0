package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The text field's selection manager ({@link SelectionCallback}, Compose's TextFieldSelectionManager) as the
 * field's semantics ({@link TextFieldSemantics}) hold it, with the actions they offer: a click, copy, cut,
 * select all and paste.
 */
public final class SelectionController extends SelectionCallback {

    /**
     * The field's semantics action {@code kind} (its {@link ActionCallback}'s, by the key it is put under): 3
     * (OnClick) asks for the focus, or with it shows the keyboard; 4 copies the selection, 5 cuts it, 6 selects
     * all, 1 and 2 paste the clipboard's text in place of the selection. Whether it ran.
     */
    public Boolean run(TextFieldSemantics field, int kind) {
        ScrollController state = field.session;
        String text = value.getText();
        int min = TextRangeValue.min(value.selection);
        int max = TextRangeValue.max(value.selection);
        ClipboardManager clipboard = field.layoutNode == null ? null
                : (ClipboardManager) field.layoutNode.owner.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        switch (kind) {
            case 3:
                if (!state.isActive()) {
                    FocusRequester.requestFocus(field.focusRequester);
                } else if (field.isEditable && state.scope != null) {
                    state.scope.observer.onRecycle();
                }
                return true;
            case 4:
            case 5:
                if (min == max || clipboard == null) {
                    return false;
                }
                clipboard.setPrimaryClip(ClipData.newPlainText(null, text.substring(min, max)));
                return kind == 4 || replaceSelection(field, "");
            case 6:
                state.onStart.invoke(AnnotatedString.copy(value, null, TextRangeValue.pack(0, text.length()), 1));
                return true;
            default:
                ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
                return field.isEditable && clip != null && clip.getItemCount() > 0
                        && replaceSelection(field, String.valueOf(clip.getItemAt(0).coerceToText(field.layoutNode.owner.getContext())));
        }
    }

    /** {@code insert} in place of the field's selection, the cursor after it (Compose's cut and paste). */
    public boolean replaceSelection(TextFieldSemantics field, String insert) {
        String text = value.getText();
        int min = TextRangeValue.min(value.selection);
        int cursor = min + insert.length();
        String replaced = text.substring(0, min) + insert + text.substring(TextRangeValue.max(value.selection));
        field.session.onStart.invoke(new AnnotatedString(new AnnotatedText(replaced), TextRangeValue.pack(cursor, cursor), (TextRangeValue) null));
        return true;
    }
}
