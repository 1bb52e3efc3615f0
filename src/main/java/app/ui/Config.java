package app.ui;

/**
 * How a collapsing bar lays out its slots ({@link LayoutPlacer}): how far it is collapsed
 * ({@code progress}, 0 expanded to 1 collapsed), its content padding and whether the title is centred.
 */
public final class Config {
    public final float progress;
    public final Indication padding;
    public final boolean centered;

    public Config(float progress, Indication padding, boolean centered) {
        this.progress = progress;
        this.padding = padding;
        this.centered = centered;
    }
}
