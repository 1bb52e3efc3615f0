package app.ui;

/**
 * The colours of a text field: text when focused and not, container when focused and not, cursor,
 * indicator (border) when focused, not focused and disabled, and error. Readers that style buttons
 * and banners name some of them differently: {@link #content} is the focused text,
 * {@link #activeColor}, {@link #idleColor} and {@link #disabledColor} the indicators and
 * {@link #errorContent} the error colour.
 */
public final class Colors {
    public final long focusedText, unfocusedText, focusedContainer, unfocusedContainer, cursor;
    public final long focusedIndicator, unfocusedIndicator, disabledIndicator, error;
    public final long content, activeColor, idleColor, disabledColor, errorContent;

    public Colors(long focusedText, long unfocusedText, long focusedContainer, long unfocusedContainer, long cursor,
                  long focusedIndicator, long unfocusedIndicator, long disabledIndicator, long error) {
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
