package app.ui;

public final class EmptyComposition extends LayoutNodeBase {

    public static final EmptyComposition INSTANCE = new EmptyComposition();
}
