package app.ui;

/** Gives a row or column child its weight and whether it fills it (Compose's {@code LayoutWeightNode}). */
public final class LayoutWeightNode extends DelegatingBase implements ParentDataProvider {
    public float weight;
    public boolean fill;

    public LayoutWeightNode(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public Object self(ScaleContext density, Object parentData) {
        RowColumnParentData data = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : new RowColumnParentData();
        data.weight = weight;
        data.fill = fill;
        return data;
    }
}
