/*
 * Builds one line of items from the spans PaintWrapper reports for a line index. createLine walks
 * the spans left to right, keeping a running column offset, gets constraints for each span's
 * columns from measureWidth, and has the LazyItemFactory create each item. measureWidth reads the
 * two arrays of sourceMetrics, which is the same object as metrics.
 */
package app.ui;

import java.util.List;

public final class LineLayoutBuilder {
    public final LazyItemFactory breaker;
    public final PaintWrapper lines;
    public final ArrayPair metrics;
    public final int maxWidth;
    public final ArrayPair sourceMetrics;
    public final int spacing;

    public LineLayoutBuilder(ArrayPair w, int width, int rows, LazyItemFactory breaker, PaintWrapper lines) {
        this.metrics = w;
        this.sourceMetrics = w;
        this.maxWidth = width;
        this.spacing = rows;
        this.breaker = breaker;
        this.lines = lines;
    }

    public final LineLayout createLine(int lineIndex) {
        LineLayoutBuilder _this = this;
        GradientColor pageSlice = _this.lines.getPageSlice(lineIndex);
        int totalLines = pageSlice.index;
        List cellSpans = (List) pageSlice.cellSpans;
        int valuesCount = cellSpans.size();
        // The spacing is passed only when the line has spans and its items do not end exactly at
        // maxWidth; e.g. first index 8, 2 spans and maxWidth 10 gives 0.
        int highlightLine = valuesCount == 0 || (valuesCount + totalLines == _this.maxWidth) ? 0 : _this.spacing;
        List valuesList = cellSpans;
        Line[] values = new Line[valuesCount];
        int offset = 0;
        int columnOffset = 0;
        while (offset < valuesCount) {
            // The cast keeps the low 32 bits of packedValue as the span's column count.
            int width = (int) ((GridItemSpan) valuesList.get(offset)).packedValue;
            long mainAxisSize = measureWidth(columnOffset, width);
            LazyItemFactory breaker = _this.breaker;
            // Items are numbered from the slice's first index, e.g. spans 1 and 2 starting at
            // index 10 give item 10 at column 0 and item 11 at columns 1 to 2.
            Line itemState = breaker.createItem(totalLines + offset, mainAxisSize, columnOffset, width, highlightLine);
            columnOffset += width;
            values[offset] = itemState;
            offset++;
        }
        ArrayPair fonts2 = _this.metrics;
        List items = valuesList;
        return new LineLayout(lineIndex, values, fonts2, items, highlightLine);
    }

    /**
     * textWidth is the first column and availableWidth the column count; both arrays must have
     * index textWidth + availableWidth - 1.
     */
    public final long measureWidth(int textWidth, int availableWidth) {
        ArrayPair _this = this.sourceMetrics;
        int[] startPositions = _this.first;
        int[] endPositions = _this.second;
        // One column uses first[start]; wider spans use first[last] + second[last] -
        // second[start], e.g. first {100,100}, second {0,110}, start 0, span 2 gives 210.
        int totalWidth = availableWidth == 1 ? startPositions[textWidth] : (startPositions[(textWidth + availableWidth) - 1] + endPositions[(textWidth + availableWidth) - 1]) - endPositions[textWidth];
        // A negative result clamps to 0.
        if (totalWidth < 0) {
            totalWidth = 0;
        }
        if (totalWidth < 0) {
            ErrorReporter.fail("width must be >= 0");
        }
        // totalWidth goes in as both of the first two arguments, with 0 and Integer.MAX_VALUE as
        // the other two.
        return Constraints2.create(totalWidth, totalWidth, 0, Integer.MAX_VALUE);
    }
}
