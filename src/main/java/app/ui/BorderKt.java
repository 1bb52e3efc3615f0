package app.ui;

/** The shape of the level bars: fully rounded ends. */
public final class BorderKt {
    private BorderKt() {
    }

    public static RoundedShape shape() {
        return Shapes.circle();
    }
}
