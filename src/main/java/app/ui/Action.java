package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The text field's semantics actions that take an argument ({@link TextFieldSemantics}), by the key each is put
 * under: kind 0 (SetText) sets the field's text, as the field's own check lets it; 1 (the text layout's) adds the
 * field's last text layout to the list it is handed, if it has one; 2 (InsertTextAtCursor) puts the text in place
 * of the selection. The one made with the semantics' receiver (PasteText) pastes the clipboard's text.
 */
public final class Action implements Function1, ValueProvider4 {
    public final TextFieldSemantics field;
    public final int kind;

    public Action(TextFieldSemantics field, int kind) {
        this.field = field;
        this.kind = kind;
    }

    public Action(TextFieldSemantics field, PromptSink receiver) {
        this(field, -1);
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                TextFieldSemantics.replaceText(this.field, this.field.session, String.valueOf(arg), this.field.isEditable);
                return this.field.isEditable;
            case 1: {
                TextLayoutResult layout = this.field.session.getLayoutResult();
                return layout != null && ((List) arg).add(layout);
            }
            case 2:
                return this.field.isEditable && this.field.selectionManager.replaceSelection(this.field, String.valueOf(arg));
            default:
                return invoke();
        }
    }

    @Override
    public Object invoke() {
        return this.field.selectionManager.run(this.field, 1);
    }
}
