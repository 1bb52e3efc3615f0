package app.ui;

/** The companion of the layout node as the compact layout files read it before taking its constructor. */
public final class LayoutNodeCompanion {
    public static final LayoutNodeCompanion O = new LayoutNodeCompanion();

    private LayoutNodeCompanion() {
    }
}
