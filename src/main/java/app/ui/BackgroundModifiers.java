package app.ui;

/** A background of {@code color} in {@code shape} behind a modifier's content. */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static ChainedElement background(Object modifier, long color, Object shape, boolean clip, Composer composer, int changed, int defaults) {
        return Material.background(modifier, color, shape, clip, composer, changed, defaults);
    }
}
