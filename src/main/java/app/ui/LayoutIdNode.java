package app.ui;

/** Tags its layout with an id its parent's measure policy finds it by (Compose's {@code LayoutIdModifier}). */
public final class LayoutIdNode extends DelegatingBase implements ParentDataProvider {
    public Object layoutId;

    public LayoutIdNode(Object layoutId) {
        this.layoutId = layoutId;
    }

    public Object getLayoutId() {
        return layoutId;
    }

    @Override
    public Object self(ScaleContext density, Object parentData) {
        return this;
    }
}
