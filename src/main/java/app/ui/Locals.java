package app.ui;

/** Locals read by nodes: the render configuration, and the density. */
public final class Locals {
    public static final LocalKey RENDER_CONFIG = new ValueWrapper((ValueProvider4) () -> {
        throw new IllegalStateException("CompositionLocal LocalRenderConfig not present");
    });

    private Locals() {
    }

    public static LocalKey density() {
        return LocalProviders.LocalDensity;
    }
}
