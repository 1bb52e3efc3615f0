package app.ui;

/** A modifier node that gives its layout's parent data (Compose's {@code ParentDataModifierNode}). */
public interface ParentDataProvider {
    /** The parent data with this node's part added to {@code parentData}. */
    Object self(ScaleContext density, Object parentData);
}
