package app.ui;

import android.view.KeyEvent;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Turns the key events a text field receives into edits of its value: typed characters (with
 * dead keys combined) and the key commands of {@link #keyMapping}.
 */
public final class KeyInputProcessor {
    /** Finds the command of a key event. */
    public interface KeyMapping {
        KeyCommand map(KeyEvent event);
    }

    public static final KeyMapping DEFAULT_MAPPING = KeyCommand::fromEvent;

    public final ScrollController state;
    public final AnnotatedString value;
    public final boolean editable;
    public final boolean singleLine;
    public final SelectionCache selectionCache;
    public final OffsetTranslator offsetMapping;
    public final PendingEdits pendingEdits;
    public final DeadKeyState deadKeyState;
    public final KeyMapping keyMapping;
    public final Function1 onValueChange;

    public KeyInputProcessor(ScrollController state, AnnotatedString value, boolean editable, boolean singleLine,
            SelectionCache selectionCache, OffsetTranslator offsetMapping, PendingEdits pendingEdits,
            DeadKeyState deadKeyState, KeyMapping keyMapping, Function1 onValueChange) {
        this.state = state;
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.selectionCache = selectionCache;
        this.offsetMapping = offsetMapping;
        this.pendingEdits = pendingEdits;
        this.deadKeyState = deadKeyState;
        this.keyMapping = keyMapping;
        this.onValueChange = onValueChange;
    }

    /** Applies edit commands to the field's value and reports the new value. */
    public void applyCommands(List commands) {
        AnnotatedString updated = state.mutator.annotate(commands);
        onValueChange.invoke(updated);
    }
}
