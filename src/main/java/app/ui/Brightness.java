package app.ui;

/** Clipping of a surface to its shape. */
public final class Brightness {
    private Brightness() {
    }

    public static ChainedElement clip(Object modifier, Object shape) {
        return ClipModifiers.clip((ChainedElement) modifier, (ShapeSpec) shape);
    }
}
