package app.ui;

/** A text field's value (Compose's {@code TextFieldValue}) as the field's focus handler holds it: its selection. */
public interface EditorValue {
    /** The selection, a packed text range (start in the high 32 bits). */
    long getSelection();
}
