package app.ui;

/** The setup step about the toolbar item. */
public final class ToolbarItem extends BaseHolder {
    public static final ToolbarItem INSTANCE = new ToolbarItem();
}
