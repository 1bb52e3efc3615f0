package app.ui;

/** Gives a box child its own alignment and whether it takes the box's size (Compose's {@code BoxChildDataNode}). */
public final class BoxChildDataNode extends DelegatingBase implements ParentDataProvider {
    public LongOperation alignment;
    public boolean matchParentSize;

    public BoxChildDataNode(LongOperation alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public Object self(ScaleContext density, Object parentData) {
        return this;
    }
}
