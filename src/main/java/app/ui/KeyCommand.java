package app.ui;

import android.view.KeyEvent;

/** What a key press in a text field does; {@link #editsText} for the commands that change the text. */
public enum KeyCommand {
    LEFT_CHAR(false),
    RIGHT_CHAR(false),
    LEFT_WORD(false),
    RIGHT_WORD(false),
    UP(false),
    DOWN(false),
    PAGE_UP(false),
    PAGE_DOWN(false),
    LINE_START(false),
    LINE_END(false),
    HOME(false),
    END(false),
    COPY(false),
    PASTE(true),
    CUT(true),
    DELETE_PREV_CHAR(true),
    DELETE_NEXT_CHAR(true),
    DELETE_PREV_WORD(true),
    DELETE_NEXT_WORD(true),
    SELECT_ALL(false),
    SELECT_LEFT_CHAR(false),
    SELECT_RIGHT_CHAR(false),
    SELECT_UP(false),
    SELECT_DOWN(false),
    SELECT_LINE_START(false),
    SELECT_LINE_END(false),
    DESELECT(false),
    NEW_LINE(true),
    TAB(true),
    UNDO(true),
    REDO(true);

    public final boolean editsText;

    KeyCommand(boolean editsText) {
        this.editsText = editsText;
    }

    /** The platform's default key bindings: the command a key-down event stands for, or null. */
    public static KeyCommand fromEvent(KeyEvent event) {
        int code = event.getKeyCode();
        boolean shift = event.isShiftPressed();
        if (event.isCtrlPressed()) {
            switch (code) {
                case KeyEvent.KEYCODE_A:
                    return SELECT_ALL;
                case KeyEvent.KEYCODE_C:
                case KeyEvent.KEYCODE_INSERT:
                    return COPY;
                case KeyEvent.KEYCODE_V:
                    return PASTE;
                case KeyEvent.KEYCODE_X:
                    return CUT;
                case KeyEvent.KEYCODE_Z:
                    return shift ? REDO : UNDO;
                case KeyEvent.KEYCODE_Y:
                    return REDO;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    return LEFT_WORD;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return RIGHT_WORD;
                case KeyEvent.KEYCODE_DEL:
                    return DELETE_PREV_WORD;
                case KeyEvent.KEYCODE_FORWARD_DEL:
                    return DELETE_NEXT_WORD;
                case KeyEvent.KEYCODE_MOVE_HOME:
                    return HOME;
                case KeyEvent.KEYCODE_MOVE_END:
                    return END;
                default:
                    return null;
            }
        }
        switch (code) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return shift ? SELECT_LEFT_CHAR : LEFT_CHAR;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return shift ? SELECT_RIGHT_CHAR : RIGHT_CHAR;
            case KeyEvent.KEYCODE_DPAD_UP:
                return shift ? SELECT_UP : UP;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return shift ? SELECT_DOWN : DOWN;
            case KeyEvent.KEYCODE_PAGE_UP:
                return PAGE_UP;
            case KeyEvent.KEYCODE_PAGE_DOWN:
                return PAGE_DOWN;
            case KeyEvent.KEYCODE_MOVE_HOME:
                return shift ? SELECT_LINE_START : LINE_START;
            case KeyEvent.KEYCODE_MOVE_END:
                return shift ? SELECT_LINE_END : LINE_END;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                return NEW_LINE;
            case KeyEvent.KEYCODE_DEL:
                return DELETE_PREV_CHAR;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return DELETE_NEXT_CHAR;
            case KeyEvent.KEYCODE_PASTE:
                return PASTE;
            case KeyEvent.KEYCODE_CUT:
                return CUT;
            case KeyEvent.KEYCODE_COPY:
                return COPY;
            case KeyEvent.KEYCODE_TAB:
                return TAB;
            case KeyEvent.KEYCODE_ESCAPE:
                return DESELECT;
            default:
                return null;
        }
    }
}
