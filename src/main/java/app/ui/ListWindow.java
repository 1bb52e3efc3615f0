/*
 * Presents a read-only window of a SourceList between a start and end index without copying. Each
 * read is shifted by the offset into the source. Sub-windows are built against the same source
 * rather than nested.
 */
package app.ui;

import java.util.List;

public final class ListWindow extends AbstractList2 {
    public final SourceList source;
    public final int offset;
    public final int size;

    public ListWindow(SourceList list, int start, int end) {
        super(0);
        this.source = list;
        this.offset = start;
        // The range is checked against the source's size at construction. A later change in the
        // source's length is not rechecked here.
        UiHelpers2.checkRangeBounds(start, end, list.size());
        this.size = end - start;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        UiHelpers2.checkElementIndex(index, this.size);
        int base = this.offset;
        // A window index is mapped to the source by adding the offset, so index 0 reads source
        // element offset.
        int position = base + index;
        return this.source.get(position);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        UiHelpers2.checkRangeBounds(fromIndex, toIndex, this.size);
        int base = this.offset;
        // The bounds are converted back to source positions so the new window wraps the source
        // directly. For example, a window at offset 3 given subList(1, 4) becomes source range 4
        // to 7.
        int start = fromIndex + base;
        int end = base + toIndex;
        return new ListWindow(this.source, start, end);
    }
}
