package app.ui;

/**
 * The colours a text field's decoration ({@link TextFieldLambda3}) is drawn in: a text field's
 * {@link Colors} under the name the decoration box takes them by.
 */
public final class ColorSet extends Colors {
    public ColorSet(long focusedText, long unfocusedText, long focusedContainer, long unfocusedContainer, long cursor,
                    long focusedIndicator, long unfocusedIndicator, long disabledIndicator, long error) {
        super(focusedText, unfocusedText, focusedContainer, unfocusedContainer, cursor, focusedIndicator, unfocusedIndicator,
                disabledIndicator, error);
    }
}
