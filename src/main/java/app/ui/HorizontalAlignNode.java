package app.ui;

/** Aligns a column child horizontally across the column (Compose's {@code HorizontalAlignNode}). */
public final class HorizontalAlignNode extends DelegatingBase implements ParentDataProvider {
    public HorizontalAlignment horizontal;

    public HorizontalAlignNode(HorizontalAlignment horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public Object self(ScaleContext density, Object parentData) {
        RowColumnParentData data = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : new RowColumnParentData();
        data.crossAxisAlignment = new HorizontalCrossAxisAlignment(horizontal.alignment);
        return data;
    }
}
