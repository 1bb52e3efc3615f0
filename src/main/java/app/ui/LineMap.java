package app.ui;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The lines of a laid-out text as the selection reads them (which line holds an offset, where a line
 * ends), and, being a map, the alignment lines a measure result reports: {@link #EMPTY} (no text, no
 * alignment lines) is what most layouts give. A text's line map holds no alignment lines either.
 */
public class LineMap extends AbstractMap {
    public static final LineMap EMPTY = new LineMap(null);

    /** The text's layout; null for {@link #EMPTY}. */
    public final MultiParagraphLayout layout;
    public final int lineCount;

    public LineMap(MultiParagraphLayout layout) {
        this.layout = layout;
        this.lineCount = layout != null ? layout.getLineCount() : 0;
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    /** The line that holds {@code offset}. */
    public final int lineOf(int offset) {
        return layout != null ? layout.lineAt(offset) : 0;
    }

    /** Where {@code line} ends; with {@code visibleEnd}, before its trailing ellipsis or blanks. */
    public final int lineEnd(int line, boolean visibleEnd) {
        if (layout == null) {
            return 0;
        }
        android.text.Layout text = layout.paragraph.layout;
        if (!visibleEnd) {
            return text.getLineEnd(line);
        }
        int ellipsis = text.getEllipsisStart(line);
        return ellipsis > 0 ? text.getLineStart(line) + ellipsis : text.getLineVisibleEnd(line);
    }
}
