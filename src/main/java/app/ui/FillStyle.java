package app.ui;

/** Drawing that fills shapes (Compose's {@code Fill}). */
public final class FillStyle extends LayoutNodeBase {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}
