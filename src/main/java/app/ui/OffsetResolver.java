/*
 * Each time it is invoked, resolves which edge of the range around position to map through
 * idMapping, confined to the row the provider currently reports. The range is clipped so both
 * edges lie on that row, and rows past the end are clamped to the last line. An edge equal to
 * target yields the other edge. Otherwise the direction's enabled flag XOR its crossed state picks
 * the test.
 */
package app.ui;

public final class OffsetResolver extends LambdaBase implements ValueProvider4 {
    public final ArgList source;
    public final int position;
    public final int target;
    public final HapticsHelper direction;
    public final Object provider;
    public OffsetResolver(ArgList idMapping, int i, int i2, HapticsHelper hapticsHelper, ValueHolder2 valueHolder2) { super(0); this.source = idMapping; this.position = i; this.target = i2; this.direction = hapticsHelper; this.provider = valueHolder2; }
    @Override
    public final Object invoke() {
        int rowIndex = ((Number) ((ValueHolder2) provider).getValue()).intValue();
        HapticsHelper direction = this.direction;
        boolean crossed = direction.getCrossedState() == CrossState.CROSSED;
        ArgList idMapping = this.source;
        TextLayout textLayout = (TextLayout) idMapping.layout;
        int position = this.position;
        long rangeAt = textLayout.rangeAt(position);
        // rangeAt packs start in the high 32 bits and end in the low 32, and the shift and mask
        // here split them apart.
        int start = (int) (rangeAt >> 32);
        LineMap layoutResult = textLayout.lineMap;
        int lineOf = layoutResult.lineOf(start);
        int rowCount = layoutResult.lineCount;
        if (lineOf != rowIndex) {
            if (rowIndex >= rowCount) {
                start = textLayout.offsetOfLine(rowCount - 1);
            } else {
                start = textLayout.offsetOfLine(rowIndex);
            }
        }
        int end = (int) (rangeAt & 0xFFFFFFFFL);
        if (layoutResult.lineOf(end) != rowIndex) {
            if (rowIndex >= rowCount) {
                end = layoutResult.lineEnd(rowCount - 1, false);
            } else {
                end = layoutResult.lineEnd(rowIndex, false);
            }
        }
        int i = this.target;
        if (start == i) {
            return idMapping.get(end);
        }
        if (end == i) {
            return idMapping.get(start);
        }
        // Example with range 5 to 9 and position 7: if the XOR is true, 7 > 9 fails and start is
        // mapped; if it is false, 7 >= 5 holds and end is mapped.
        return idMapping.get((direction.enabled ^ crossed ? position > end : position >= start) ? end : start);
    }
}
