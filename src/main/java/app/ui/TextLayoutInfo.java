/*
 * Answers list-position queries from a BoundsOwner's layout info and cursor-rectangle queries from
 * a Paragraph. Each constructor fills only one source. The BoundsOwner one leaves paragraph null,
 * so cursorBoundsAt returns ZERO. The Paragraph one leaves layout null, so only cursorBoundsAt may
 * be called on it.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

public final class TextLayoutInfo implements GridMetrics {

    public final BoundsOwner layout;

    public TextLayoutInfo(BoundsOwner layout) {
        this.layout = layout;
    }

    /** A text field's laid-out text (R8 merged Compose's TextLayoutResultProxy into this class); null for a list's. */
    public Paragraph paragraph;

    public TextLayoutInfo(Paragraph paragraph) {
        this((BoundsOwner) null);
        this.paragraph = paragraph;
    }

    /** The cursor's rectangle before {@code offset}: zero wide, over its line (Compose's getCursorRect). */
    public final AudioSessionMetrics cursorBoundsAt(int offset) {
        if (paragraph == null) {
            return AudioSessionMetrics.ZERO;
        }
        android.text.Layout text = paragraph.layout;
        // Offsets clamp into 0..text length, e.g. -3 becomes 0, and 50 on a 10-character text
        // becomes 10.
        int clamped = Math.max(0, Math.min(offset, text.getText().length()));
        float x = text.getPrimaryHorizontal(clamped);
        int line = paragraph.lines.getLineForOffset(clamped);
        return new AudioSessionMetrics(x, paragraph.lines.getLineTop(line), x, paragraph.lines.getLineBottom(line));
    }

    @Override
    public final int getRows() {
        // A negative index state is reported as 0.
        return Math.max(0, this.layout.scrollPosition.indexState.getIntValue());
    }

    @Override
    public final int getColumns() {
        VisibleItem available = (VisibleItem) ListUtils.last(this.layout.getLayoutInfo().visibleItems);
        // The last visible item's index, capped at one below the total item count.
        return Math.min(getCount() - 1, available.index);
    }

    @Override
    public final int getSpacing() {
        BoundsOwner boundsOwner = this.layout;
        if (boundsOwner.getLayoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        GridLayoutInfo info = boundsOwner.getLayoutInfo();
        // The viewport size packs two ints into a long: vertical lists take the low 32 bits,
        // others the high 32 bits.
        int height = (int) (info.orientation == Axis.Vertical ? 4294967295L & info.getViewportSize() : info.getViewportSize() >> 32);
        int averageLineHeight = UiHelpers2.computeAverageLineHeight(boundsOwner.getLayoutInfo());
        // Counts the whole lines that fit, at least 1, e.g. 1000 over an average of 120 gives 8.
        int rsl = height / averageLineHeight;
        if (rsl < 1) {
            rsl = 1;
        }
        return rsl;
    }

    @Override
    public final int getCount() {
        return this.layout.getLayoutInfo().totalItemsCount;
    }

    @Override
    public final boolean isEnabled() {
        // True exactly when at least one item is visible.
        return !((Collection) this.layout.getLayoutInfo().visibleItems).isEmpty();
    }
}
