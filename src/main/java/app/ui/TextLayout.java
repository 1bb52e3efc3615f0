package app.ui;

import java.text.BreakIterator;

/**
 * A text field's laid-out text as its input session and selection read it (Compose's
 * {@code TextLayoutResult}): a {@link LayoutResult} with word and line lookups.
 */
public class TextLayout extends LayoutResult {
    /** Its lines (which line holds an offset, where a line ends). */
    public final LineMap lineMap;

    public TextLayout(LayoutInput input, MultiParagraphLayout multiParagraph, long size) {
        super(input, multiParagraph, size);
        this.lineMap = new LineMap(multiParagraph);
    }

    /** The word around {@code offset} as a packed range (start high, end low; Compose's getWordBoundary). */
    public final long rangeAt(int offset) {
        CharSequence text = multiParagraph.paragraph.layout.getText();
        int at = Math.max(0, Math.min(offset, text.length()));
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text.toString());
        int start = words.isBoundary(at) && at < text.length() ? at : words.preceding(at);
        int end = words.following(at);
        start = start == BreakIterator.DONE ? at : start;
        end = end == BreakIterator.DONE ? at : end;
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** The offset {@code line} starts at. */
    public final int offsetOfLine(int line) {
        return multiParagraph.paragraph.layout.getLineStart(line);
    }
}
