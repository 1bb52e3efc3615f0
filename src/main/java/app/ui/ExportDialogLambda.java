package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The value-change callback of a text field that edits a plain string: keeps the field's value and
 * reports the text to onValueChange only when the string itself changed.
 */
public final class ExportDialogLambda implements Function1 {
    public final Function1 onValueChange;
    public final StateValue2 fieldValue;
    public final MutableValue lastText;
    public final int kind;

    public ExportDialogLambda(Function1 onValueChange, StateValue2 fieldValue, MutableValue lastText, int kind) {
        this.onValueChange = onValueChange;
        this.fieldValue = fieldValue;
        this.lastText = lastText;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        AnnotatedString newValue = (AnnotatedString) value;
        ((MutableValue) fieldValue).setValue(newValue);
        String text = newValue.getText();
        boolean changed = !text.equals(lastText.getValue());
        lastText.setValue(text);
        if (changed) {
            onValueChange.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
