/*
 * Semantics node for a text field. applySemantics writes the current text, transformed text,
 * selection and content data type into the given PromptSink. It also registers accessibility
 * actions bound back to this node through tagged Action, ActionHandler2 and ActionCallback
 * objects; which actions appear depends on isEditable, isPassword and whether the selection is
 * collapsed. When apply is true, the static replaceText sends a replacement for the whole text,
 * either through the controller's mutator and scope or as a plain AnnotatedString.
 */
package app.ui;

import kotlin.Unit;
import java.util.List;

public final class TextFieldSemantics extends ModifierNodeBase implements ComposeRoot
{
    public TextOffsetMapper offsetMapper;
    public KeyboardOptions keyboardOptions;
    public SelectionController selectionManager;
    public FocusRequester focusRequester;
    public TransformedText transformation;
    public boolean isPassword;
    public boolean isEditable;
    public ScrollController session;
    public AnnotatedString textValue;
    
    public static final void replaceText(final TextFieldSemantics textFieldSemantics, final ScrollController scrollController, final String text, final boolean apply) {
        // getClass throws NullPointerException for a null node before anything is sent.
        textFieldSemantics.getClass();
        if (apply) {
            final SubscriptionGuard scope = scrollController.scope;
            final Sender send = scrollController.onStart;
            if (scope != null) {
                // Clearing and then inserting in one command list replaces the whole text; the
                // annotated result goes to the scope and then to onStart.
                final List commands = Lists.listOf(new TextEditCommand[] { new ClearAllCommand(), new IntEntry(1, text) });
                final AnnotatedString value = scrollController.mutator.annotate(commands);
                scope.dispatch(null, value);
                send.send(value);
                return;
            }
            final int length = text.length();
            // Without a scope, the range packed from (length, length) is collapsed after the last
            // character; for "abc" both ends are 3.
            send.send(new AnnotatedString(text, PlatformUtils.packRange(length, length), 4));
        }
    }

    @Override
    public final void applySemantics(final PromptSink jt) {
        final TextSnapshot inputText = this.textValue.text;
        SemanticsProperties.InputText.setValue(jt, inputText);
        final TextSnapshot editableText = this.transformation.text;
        SemanticsProperties.EditableText.setValue(jt, editableText);
        final long selection = this.textValue.selection;
        SemanticsProperties.TextSelectionRange.setValue(jt, new TextRangeValue(selection));
        final ContentDataKind dataKind = ContentDataTypes.textEntry;
        SemanticsProperties.ContentDataType.setValue(jt, dataKind);
        jt.put(SemanticsActions.SetText, new AccessibilityAction(null, new Action(this, 0)));
        if (!this.isEditable) {
            SemanticsKeyFactory.applyDefaults(jt);
        }
        final boolean isPassword = this.isPassword;
        // Password is put with Unit only for password fields; nothing here removes it.
        if (isPassword) {
            jt.put(SemanticsProperties.Password, Unit.INSTANCE);
        }
        final boolean isEditable = this.isEditable;
        SemanticsProperties.IsEditable.setValue(jt, isEditable);
        SemanticsKeyFactory.applyAction(jt, new Action(this, 1));
        if (isEditable) {
            jt.put(SemanticsActions.InsertTextAtCursor, new AccessibilityAction(null, new Action(this, 2)));
            jt.put(SemanticsActions.PasteText, new AccessibilityAction(null, new Action(this, jt)));
        }
        jt.put(SemanticsActions.GetTextLayoutResult, new AccessibilityAction(null, new ActionHandler2(2, this)));
        final int imeAction = this.keyboardOptions.imeAction;
        final ActionCallback qg = new ActionCallback(this, 3);
        jt.put(SemanticsProperties.ImeAction, new IntValue(imeAction));
        jt.put(SemanticsActions.OnClick, new AccessibilityAction(null, qg));
        jt.put(SemanticsActions.CopyText, new AccessibilityAction(null, new ActionCallback(this, 4)));
        jt.put(SemanticsActions.CutText, new AccessibilityAction(null, new ActionCallback(this, 5)));
        // SetSelection and PastePlainText appear only when the selection spans text and the field
        // is not a password, and PastePlainText also needs isEditable.
        if (!TextRangeValue.isCollapsed(this.textValue.selection) && !isPassword) {
            jt.put(SemanticsActions.SetSelection, new AccessibilityAction(null, new ActionCallback(this, 6)));
            if (this.isEditable) {
                final ActionCallback qg2 = new ActionCallback(this, 1);
                jt.put(SemanticsActions.PastePlainText, new AccessibilityAction(null, qg2));
            }
        }
        // PasteRtfText depends only on isEditable, whatever the selection.
        if (this.isEditable) {
            final ActionCallback qg3 = new ActionCallback(this, 2);
            jt.put(SemanticsActions.PasteRtfText, new AccessibilityAction(null, qg3));
        }
    }
    
    @Override
    public final boolean isAccessible() {
        return true;
    }
}
