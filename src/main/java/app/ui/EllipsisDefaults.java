package app.ui;

/** The default ellipsis style of a text layout. */
public final class EllipsisDefaults {
    public static final EllipsisStyle DEFAULT = new EllipsisStyle();

    private EllipsisDefaults() {
    }
}
