package app.ui;

public final class EmptyComposition extends LayoutNodeBase {

    public static final EmptyComposition INSTANCE = new EmptyComposition();
    /** The default draw style (fill), under the name text drawing reads it by. */
    public static final EmptyComposition DEFAULT = INSTANCE;
}
