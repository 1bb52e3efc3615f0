package app.ui;

/** The text of a field while input-method commands edit it: a character sequence that can replace a range. */
public final class TextBuffer implements PartialText, EditableText {
    private final StringBuilder text;

    public TextBuffer(CharSequence text) {
        this.text = new StringBuilder(text);
    }

    /** Replaces the characters from {@code start} (inclusive) to {@code end} (exclusive) with {@code replacement}. */
    public void replace(int start, int end, CharSequence replacement) {
        if (start > end) {
            throw new IllegalArgumentException("start=" + start + " > end=" + end);
        }
        if (start < 0) {
            throw new IllegalArgumentException("start must be non-negative, but was " + start);
        }
        text.replace(start, end, replacement.toString());
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
