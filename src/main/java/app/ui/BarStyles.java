package app.ui;

/** A modifier drawn over a colour in a shape, as the level bars call it. */
public final class BarStyles {
    private BarStyles() {
    }

    public static ChainedElement background(Object modifier, long color, Object shape, boolean clip, Composer composer, int changed, int defaults) {
        return Material.background(modifier, color, shape, clip, composer, changed, defaults);
    }

}
