package app.ui;

import java.util.AbstractMap;
import java.util.Set;

/**
 * The empty read-only map under the name R8 left it: a layout's alignment lines where it has none
 * (the map {@code MeasureScope.layout} takes), a text's inline content where it has none (Compose's
 * {@code emptyMap()} default); equal to any other empty map. Also the alignments the repair report
 * reads through this name.
 */
public final class Alignment extends AbstractMap {
    public static final Alignment EMPTY = new Alignment();
    public static final Alignment CENTER = EMPTY;
    public static final Alignment DEFAULT = EMPTY;
    public static final Alignment NONE = EMPTY;
    public static final Alignment EMPTY_MAP = EMPTY;
    public static final Alignment alignmentLines = EMPTY;

    public static final HorizontalBias start = ChatHelper.START;
    public static final VerticalBias top = ChatHelper.TOP;
    public static final VerticalBias centerVertically = ChatHelper.CENTER_VERTICALLY;

    private Alignment() {
    }

    /**
     * An alignment across a row as the text rows hold it ({@code Alignment.Horizontal} in their
     * declarations; the value is the row's vertical bias, a {@link VerticalBias}).
     */
    public interface Horizontal extends VerticalAlignment {
    }

    @Override
    public Set entrySet() {
        return EmptySet.INSTANCE;
    }

    @Override
    public String toString() {
        return "{}";
    }
}
