package app.ui;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One input connection a text input session opened for the IME (Compose's RecordingInputConnection),
 * held weakly by the session: the value it shows, whether it is still active, and whether the IME
 * monitors its extracted text (under the token the IME gave). The IME's edits become edit commands
 * that go, a batch at a time, to the session's edit callback; its editor actions to its action callback.
 */
public final class SessionRef extends BaseInputConnection {
    public AnnotatedString textValue;
    public boolean active = true;
    public boolean monitorExtractedText;
    public int extractedTextToken;
    private final TextInputSession session;
    private final List<TextEditCommand> batch = new ArrayList<>();
    private int batchDepth;

    public SessionRef(TextInputSession session, AnnotatedString textValue) {
        super(session.view, false);
        this.session = session;
        this.textValue = textValue;
    }

    /** Describes the field to the IME (Compose's EditorInfo.update): its keyboard type, lines, action and selection. */
    public static void describe(EditorInfo info, KeyboardOptions options, AnnotatedString value) {
        int[] classes = {InputType.TYPE_CLASS_TEXT, InputType.TYPE_CLASS_TEXT, InputType.TYPE_CLASS_TEXT, InputType.TYPE_CLASS_NUMBER,
                InputType.TYPE_CLASS_PHONE, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI,
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL};
        int type = classes[options.keyboardType >= 0 && options.keyboardType < classes.length ? options.keyboardType : 1];
        if (!options.singleLine && (type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
            type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }
        // Compose's ImeAction (0 none, 1 default, 2 go, 3 search, 4 send, 5 previous, 6 next, 7 done) as the platform's
        int[] actions = {EditorInfo.IME_ACTION_NONE, EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEARCH,
                EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_PREVIOUS, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE};
        int action = options.imeAction >= 0 && options.imeAction < actions.length ? actions[options.imeAction] : EditorInfo.IME_ACTION_UNSPECIFIED;
        if (options.imeAction == 1 && options.singleLine) {
            action = EditorInfo.IME_ACTION_DONE;
        }
        info.inputType = type;
        info.imeOptions = action | EditorInfo.IME_FLAG_NO_FULLSCREEN;
        info.initialSelStart = TextRangeValue.start(value.selection);
        info.initialSelEnd = TextRangeValue.end(value.selection);
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            info.setInitialSurroundingText(value.getText());
        }
    }

    private boolean send(TextEditCommand command) {
        if (!this.active) {
            return false;
        }
        beginBatchEdit();
        this.batch.add(command);
        endBatchEdit();
        return true;
    }

    @Override
    public boolean beginBatchEdit() {
        if (this.active) {
            this.batchDepth++;
        }
        return this.active;
    }

    @Override
    public boolean endBatchEdit() {
        if (this.batchDepth > 0 && --this.batchDepth == 0 && !this.batch.isEmpty()) {
            List<TextEditCommand> commands = new ArrayList<>(this.batch);
            this.batch.clear();
            ((Function1) this.session.imeOptions).invoke(commands);
        }
        return this.batchDepth > 0;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        return send(new IntEntry(newCursorPosition, String.valueOf(text)));
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        return send(new SetComposingTextCommand(String.valueOf(text), newCursorPosition));
    }

    @Override
    public boolean setComposingRegion(int start, int end) {
        return send(new SetComposingRegionCommand(start, end));
    }

    @Override
    public boolean finishComposingText() {
        return send(new FinishComposingTextCommand());
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        return send(new DeleteSurroundingTextCommand(beforeLength, afterLength));
    }

    @Override
    public boolean setSelection(int start, int end) {
        return send(new SetSelectionCommand(start, end));
    }

    /** A key the IME sends: backspace and forward delete delete, the left and right arrows move the cursor, a character is committed. */
    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (!this.active || event.getAction() != KeyEvent.ACTION_DOWN) {
            return this.active;
        }
        long selection = this.textValue.selection;
        int cursor = TextRangeValue.end(selection);
        boolean collapsed = TextRangeValue.isCollapsed(selection);
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DEL:
                return collapsed ? send(new DeleteSurroundingTextCommand(1, 0)) : commitText("", 1);
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return collapsed ? send(new DeleteSurroundingTextCommand(0, 1)) : commitText("", 1);
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return setSelection(Math.max(0, cursor - 1), Math.max(0, cursor - 1));
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return setSelection(cursor + 1, cursor + 1);
            default:
                int character = event.getUnicodeChar();
                return character != 0 ? commitText(String.valueOf((char) character), 1) : super.sendKeyEvent(event);
        }
    }

    @Override
    public boolean performEditorAction(int editorAction) {
        // the platform's action as Compose's ImeAction (unspecified: default)
        int[] imeActions = {1, 1, 2, 3, 4, 6, 7, 5};
        if (this.active) {
            ((Function1) this.session.editCommandHandler).invoke(editorAction >= 0 && editorAction < imeActions.length ? imeActions[editorAction] : 1);
        }
        return true;
    }

    @Override
    public CharSequence getTextBeforeCursor(int n, int flags) {
        String text = this.textValue.getText();
        int end = Math.min(TextRangeValue.min(this.textValue.selection), text.length());
        return text.substring(Math.max(0, end - n), end);
    }

    @Override
    public CharSequence getTextAfterCursor(int n, int flags) {
        String text = this.textValue.getText();
        int start = Math.min(TextRangeValue.max(this.textValue.selection), text.length());
        return text.substring(start, Math.min(text.length(), start + n));
    }

    @Override
    public CharSequence getSelectedText(int flags) {
        long selection = this.textValue.selection;
        return TextRangeValue.isCollapsed(selection) ? null : this.textValue.getText().substring(TextRangeValue.min(selection), TextRangeValue.max(selection));
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        this.monitorExtractedText = (flags & GET_EXTRACTED_TEXT_MONITOR) != 0;
        if (this.monitorExtractedText) {
            this.extractedTextToken = request != null ? request.token : 0;
        }
        return ComposeSupport.toExtractedText(this.textValue);
    }

    @Override
    public void closeConnection() {
        this.batch.clear();
        this.batchDepth = 0;
        this.active = false;
        session.sessionRefs.removeIf(ref -> ((java.lang.ref.WeakReference) ref).get() == this);
    }
}
