/*
 * Builds an AnnotatedText by appending characters into one StringBuilder while keeping each
 * annotation as a MutableRange whose offsets point into the combined text. When another
 * AnnotatedText is appended, its annotations are shifted by the buffer length before the append.
 * Plain CharSequences, single chars and appendText add characters only. addStyle records a range
 * at offsets the caller gives, and toAnnotatedString turns the text and all ranges into a new
 * AnnotatedText.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedStringBuilder implements Appendable {
    /**
     * Ranges are kept in the order they were added, and their offsets index into text, not into
     * the source each came from.
     */
    public final ArrayList<MutableRange> ranges;
    public final StringBuilder text = new StringBuilder(16);

    public AnnotatedStringBuilder() {
        new ArrayList();
        this.ranges = new ArrayList<>();
        new ArrayList();
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence) {
        // An AnnotatedText goes through appendAnnotatedString so its annotations are kept; any
        // other CharSequence adds only its characters.
        if (charSequence instanceof AnnotatedText) {
            appendAnnotatedString((AnnotatedText) charSequence);
            return this;
        }
        this.text.append(charSequence);
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence, int start, int end) {
        if (charSequence instanceof AnnotatedText) {
            AnnotatedText annotatedString = (AnnotatedText) charSequence;
            // The buffer length before this append becomes the shift for every annotation taken
            // from the slice.
            int length = this.text.length();
            this.text.append(annotatedString.text, start, end);
            // Only the annotations that filterAnnotations returns for start..end are kept; a null
            // result adds no ranges.
            List annotations = AnnotatedSpans.filterAnnotations(annotatedString, start, end, null);
            if (annotations != null) {
                int size = annotations.size();
                for (int i = 0; i < size; i++) {
                    ItemRange range = (ItemRange) annotations.get(i);
                    this.ranges.add(new MutableRange(range.item, range.start + length, range.end + length, range.tag));
                }
            }
            return this;
        }
        this.text.append(charSequence, start, end);
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    public AnnotatedStringBuilder(AnnotatedText annotatedText) {
        this();
        appendAnnotatedString(annotatedText);
    }

    public final AnnotatedText toAnnotatedString() {
        String sb = this.text.toString();
        ArrayList<MutableRange> arrayList = this.ranges;
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Each range is converted with the text length at the moment of this call.
            arrayList2.add(arrayList.get(i).toRange(this.text.length()));
        }
        return new AnnotatedText(sb, arrayList2);
    }

    public final void appendAnnotatedString(AnnotatedText annotatedString) {
        // Example: with 5 characters already buffered, an annotation at 0..3 in the appended text
        // is stored as 5..8.
        int length = this.text.length();
        this.text.append(annotatedString.text);
        List annotations = annotatedString.annotations;
        if (annotations != null) {
            int size = annotations.size();
            for (int i = 0; i < size; i++) {
                ItemRange range = (ItemRange) annotations.get(i);
                this.ranges.add(new MutableRange(range.item, range.start + length, range.end + length, range.tag));
            }
        }
    }

    public final void appendText(String str) {
        this.text.append(str);
    }

    /**
     * start and end are stored as given, without shifting by the current length, and the tag is
     * the empty string.
     */
    public final void addStyle(SpanStyleRange spanStyle, int start, int end) {
        this.ranges.add(new MutableRange(spanStyle, start, end, ""));
    }
}
