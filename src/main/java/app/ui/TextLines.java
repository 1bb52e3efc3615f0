package app.ui;

import android.text.Layout;

/** The lines of a laid-out paragraph: how many there are and where their baselines fall. */
public class TextLines {
    public final Layout layout;
    public final int lineCount;
    public final int topPadding;
    /** Whether the layout cut its text at its line limit (Compose's TextLayout.didExceedMaxLines). */
    public final boolean didOverflow;

    public TextLines(Layout layout, int topPadding) {
        this.layout = layout;
        this.lineCount = layout.getLineCount();
        this.topPadding = topPadding;
        int last = lineCount - 1;
        this.didOverflow = last >= 0 && (layout.getLineEnd(last) < layout.getText().length() || layout.getEllipsisCount(last) > 0);
    }

    /** The baseline of {@code line} from the top of the paragraph, in pixels. */
    public float getBaseline(int line) {
        return layout.getLineBaseline(line) + topPadding;
    }

    public float getLineTop(int line) {
        return layout.getLineTop(line) + topPadding;
    }

    public float getLineBottom(int line) {
        return layout.getLineBottom(line) + topPadding;
    }

    public int getLineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    /**
     * The offset after the last character of {@code line} (Compose's {@code getLineEnd}), under the name
     * a text link scope calls it by; with {@code visibleEnd} the trailing whitespace is left out.
     */
    public int getLineForOffset(int line, boolean visibleEnd) {
        return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
    }
}
