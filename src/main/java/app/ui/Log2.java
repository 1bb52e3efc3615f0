package app.ui;

/** The edit buffer under the name the input connection's commands take it by. */
public class Log2 extends EditBuffer {
    public Log2(CharSequence initial, int selectionStart, int selectionEnd) {
        super(initial, selectionStart, selectionEnd);
    }
}
