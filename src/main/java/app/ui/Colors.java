package app.ui;

/**
 * The colours of a text field: text when focused and not, container when focused and not, cursor,
 * indicator (border) when focused, not focused and disabled, and error. Readers that style buttons
 * and banners name some of them differently: {@link #content} is the focused text,
 * {@link #activeColor}, {@link #idleColor} and {@link #disabledColor} the indicators and
 * {@link #errorContent} the error colour.
 */
public class Colors extends FieldColors implements TextFieldColorSet {
    public final long focusedText, unfocusedText, focusedContainer, unfocusedContainer, cursor;
    public final long focusedIndicator, unfocusedIndicator, disabledIndicator, error;
    public final long content, activeColor, idleColor, disabledColor, errorContent;

    public Colors(long focusedText, long unfocusedText, long focusedContainer, long unfocusedContainer, long cursor,
                  long focusedIndicator, long unfocusedIndicator, long disabledIndicator, long error) {
        // As the full set: disabled text and its indicator alike, errors in the error colour, the
        // other parts (icons, label, placeholder…) in the text colours.
        super(focusedText, unfocusedText, disabledIndicator, error, focusedContainer, unfocusedContainer, unfocusedContainer,
                unfocusedContainer, cursor, error, null, focusedIndicator, unfocusedIndicator, disabledIndicator, error,
                focusedText, unfocusedText, disabledIndicator, error, focusedText, unfocusedText, disabledIndicator, error,
                focusedIndicator, unfocusedText, disabledIndicator, error, unfocusedText, unfocusedText, disabledIndicator, error,
                unfocusedText, unfocusedText, disabledIndicator, error, unfocusedText, unfocusedText, disabledIndicator, error,
                unfocusedText, unfocusedText, disabledIndicator, error);
        this.focusedText = focusedText;
        this.unfocusedText = unfocusedText;
        this.focusedContainer = focusedContainer;
        this.unfocusedContainer = unfocusedContainer;
        this.cursor = cursor;
        this.focusedIndicator = focusedIndicator;
        this.unfocusedIndicator = unfocusedIndicator;
        this.disabledIndicator = disabledIndicator;
        this.error = error;
        this.content = focusedText;
        this.activeColor = focusedIndicator;
        this.idleColor = unfocusedIndicator;
        this.disabledColor = disabledIndicator;
        this.errorContent = error;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Colors)) {
            return false;
        }
        Colors o = (Colors) other;
        return focusedText == o.focusedText && unfocusedText == o.unfocusedText && focusedContainer == o.focusedContainer
                && unfocusedContainer == o.unfocusedContainer && cursor == o.cursor && focusedIndicator == o.focusedIndicator
                && unfocusedIndicator == o.unfocusedIndicator && disabledIndicator == o.disabledIndicator && error == o.error;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new long[]{focusedText, unfocusedText, focusedContainer, unfocusedContainer, cursor,
                focusedIndicator, unfocusedIndicator, disabledIndicator, error});
    }
}
