package app.ui;

/** A modifier drawn over a colour in a shape, as the panels call it. */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static ChainedElement background(Object modifier, long color, Object shape, boolean clip, Composer composer, int changed, int defaults) {
        return Material.background(modifier, color, shape, clip, composer, changed, defaults);
    }

    public static ChainedElement tinted(Object modifier, long color, Object shape, boolean clip, Composer composer, int changed, int defaults) {
        return Material.background(modifier, color, shape, clip, composer, changed, defaults);
    }
}
