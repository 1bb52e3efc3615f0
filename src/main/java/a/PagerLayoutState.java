package a;

import java.util.Collections;
import java.util.List;

/** A pager's state as its beyond-bounds layout reads it: the first visible page, the page count and the last layout. */
public class PagerLayoutState {
    /** The first visible page. */
    public int oo;
    public int pageCount;
    public Info info = new Info(Collections.emptyList(), 0, 0, 0);

    public final int II() {
        return pageCount;
    }

    public final Info Il() {
        return info;
    }

    /** The last layout of the pager. */
    public static final class Info {
        /** The visible pages ({@link VisiblePage}). */
        public final List o;
        /** The size of a page. */
        public final int O;
        /** The space between pages. */
        public final int l;
        /** The size of the viewport along the pager's axis. */
        public final int viewport;

        public Info(List visiblePages, int pageSize, int pageSpacing, int viewport) {
            this.o = visiblePages;
            this.O = pageSize;
            this.l = pageSpacing;
            this.viewport = viewport;
        }
    }
}
