package app.ui;

public final class PaddingNode extends DelegatingBase implements LayoutModifier {
    public float paddingBottom;
    public boolean rtl;
    public float paddingStart;
    public float paddingTop;
    public float paddingEnd;

    @Override
    public final MeasureResult measure(LayoutMeasureScope scope, IntAccessor measurable, long j) {
        int startPadding = scope.roundToPx(this.paddingStart);
        int horizontalPadding = scope.roundToPx(this.paddingEnd) + startPadding;
        int topPadding = scope.roundToPx(this.paddingTop);
        int verticalPadding = scope.roundToPx(this.paddingBottom) + topPadding;
        IntPair item = measurable.readChunk(Constraints2.offset(-horizontalPadding, -verticalPadding, j));
        int width = Constraints2.constrainWidth(item.width + horizontalPadding, j);
        int height = Constraints2.constrainHeight(item.height + verticalPadding, j);
        Measurer3 placement = new Measurer3(this, item, scope, 15);
        return scope.create(width, height, Alignment.alignmentLines, placement);
    }
}
