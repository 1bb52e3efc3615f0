/*
 * Cuts the span list of an AnnotatedText down to a window from n to n2. filterAnnotations keeps
 * the spans that pass an optional predicate and that intersects reports as touching the window. It
 * then clamps and shifts their offsets so they are relative to n.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public abstract class AnnotatedSpans {

    public static final AnnotatedText EMPTY = new AnnotatedText("");

    /**
     * True when the ranges overlap, or when either range is empty and both start at the same
     * offset. Example: (2,2) against (2,5) fails the first clause because 2 < 2 is false, but
     * passes the second.
     */
    public static final boolean intersects(int start, int end,
                                            int n, int n2) {
        return start < n2 & n < end | (start == end | n == n2) & start == n;
    }

    public static final List filterAnnotations(
            AnnotatedText annotatedText, int n, int n2,
            Direction predicate) {
        // An empty window yields null rather than an empty list.
        if (n == n2) {
            return null;
        }
        List list = annotatedText.spans;
        if (list == null) {
            return null;
        }
        // When the window covers the whole text, spans keep their offsets, and without a predicate
        // the stored list itself is returned.
        if (n == 0 && n2 >= annotatedText.text.length()) {
            if (predicate == null) {
                return list;
            }
            ArrayList<Object> arrayList = new ArrayList<Object>(list.size());
            int size = list.size();
            for (int i = 0; i < size; ++i) {
                Object t;
                t = list.get(i);
                if (!((Boolean) predicate.invoke(((ItemRange) (t = (ItemRange) t)).item)).booleanValue()) continue;
                arrayList.add(t);
            }
            return arrayList;
        }
        ArrayList<ItemRange> arrayList = new ArrayList<ItemRange>(list.size());
        int size = list.size();
        for (int j = 0; j < size; ++j) {
            ItemRange itemRange = (ItemRange) list.get(j);
            boolean bl = predicate == null || (Boolean) predicate.invoke(itemRange.item) != false;
            if (!bl || !AnnotatedSpans.intersects(n, n2, itemRange.start, itemRange.end)) continue;
            String string = itemRange.tag;
            SpanItem item = (SpanItem) itemRange.item;
            // Example: a span 3..10 in window 5..8 is clamped to 5..8, then stored as 0..3 after
            // subtracting n.
            int n3 = UiHelpers4.coerceInInt(itemRange.start, n, n2);
            int n4 = UiHelpers4.coerceInInt(itemRange.end, n, n2);
            ItemRange itemRange2 = new ItemRange(item, n3 - n, n4 - n, string);
            arrayList.add(itemRange2);
        }
        return arrayList;
    }
}
