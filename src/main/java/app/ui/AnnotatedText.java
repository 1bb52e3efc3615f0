package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Text with ranges annotated (Compose's {@code AnnotatedString}): {@link #annotations} holds
 * {@link ItemRange}s of span styles, paragraph styles and string annotations over {@link #text}.
 */
public class AnnotatedText implements CharSequence, BandTuningFragment, TextSnapshot {
    public final String text;
    public final String plainText;
    public final List annotations;
    /** The ranges that carry span styles. */
    public final List spans;

    public AnnotatedText(String text, List annotations) {
        this.text = text;
        this.plainText = text;
        this.annotations = annotations;
        ArrayList spanRanges = new ArrayList();
        if (annotations != null) {
            for (Object range : annotations) {
                if (range instanceof ItemRange && ((ItemRange) range).item instanceof SpanStyleRange) {
                    spanRanges.add(range);
                }
            }
        }
        this.spans = spanRanges;
    }

    public AnnotatedText(String text) {
        this(text, null);
    }

    public List getAnnotations() {
        return annotations == null ? Collections.emptyList() : annotations;
    }

    /** The paragraph-style ranges within the first {@code end} characters. */
    public List getRanges(int end) {
        ArrayList paragraphs = new ArrayList();
        for (Object o : getAnnotations()) {
            ItemRange range = (ItemRange) o;
            if (range.item instanceof ParagraphStyle && range.start < end) {
                paragraphs.add(range);
            }
        }
        return paragraphs;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    /** The text between {@code start} and {@code end}, with the ranges that fall in it. */
    @Override
    public AnnotatedText subSequence(int start, int end) {
        if (start == 0 && end == text.length()) {
            return this;
        }
        ArrayList ranges = null;
        if (annotations != null) {
            ranges = new ArrayList();
            for (Object o : annotations) {
                ItemRange range = (ItemRange) o;
                if (range.start < end && range.end > start) {
                    ranges.add(new ItemRange(Math.max(start, range.start) - start, Math.min(end, range.end) - start, range.item));
                }
            }
        }
        return new AnnotatedText(text.substring(start, end), ranges);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedText && text.equals(((AnnotatedText) other).text)
                && java.util.Objects.equals(annotations, ((AnnotatedText) other).annotations);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + java.util.Objects.hashCode(annotations);
    }

    @Override
    public String toString() {
        return text;
    }
}
