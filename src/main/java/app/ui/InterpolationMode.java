package app.ui;

/**
 * R8's second name of {@link EditMode} as the built-in tuning presets (Presets) use it: their
 * exemplars carry ten graphic gains, so their mode is the graphic one.
 */
public final class InterpolationMode {
    public static final EditMode LINEAR = EditMode.GRAPHIC;

    private InterpolationMode() {
    }
}
