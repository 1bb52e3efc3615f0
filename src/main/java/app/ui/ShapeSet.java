package app.ui;

/**
 * The Material theme's shapes (Compose's {@code Shapes}): rounded corners from extra small to extra
 * large; the no-argument set is Material 3's default one (4, 8, 12, 16 and 28 dp).
 */
public final class ShapeSet implements AppController {
    public final RoundedShape extraSmall;
    public final RoundedShape small;
    public final RoundedShape medium;
    public final RoundedShape large;
    public final RoundedShape extraLarge;

    public ShapeSet(RoundedShape extraSmall, RoundedShape small, RoundedShape medium, RoundedShape large, RoundedShape extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    public ShapeSet() {
        this(new RoundedShape(4.0f), new RoundedShape(8.0f), new RoundedShape(12.0f), new RoundedShape(16.0f), new RoundedShape(28.0f));
    }
}
