package app.ui;

import java.util.List;

/**
 * Annotated text under the name the text-layout files give it (Compose's {@code AnnotatedString}):
 * the same thing as {@link AnnotatedText}, whose annotations it also offers as {@link #ranges}
 * ({@link ItemRange}s; null when there are none).
 */
public class StyledText extends AnnotatedText {
    public final List ranges;

    public StyledText(String text, List ranges) {
        super(text, ranges);
        this.ranges = ranges;
    }

    public StyledText(String text) {
        this(text, null);
    }

    @Override
    public StyledText subSequence(int start, int end) {
        AnnotatedText slice = super.subSequence(start, end);
        return slice instanceof StyledText ? (StyledText) slice : new StyledText(slice.text, slice.annotations);
    }
}
