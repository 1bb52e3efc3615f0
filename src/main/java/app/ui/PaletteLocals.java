package app.ui;

/** The palettes' locals: the accent palette ({@link ColorPalette}) and the screens' swatches ({@link Palette}). */
public final class PaletteLocals {
    public static final LocalKey LOCAL = new ValueWrapper((ValueProvider4) () -> ColorPalette.DEFAULT);
    public static final LocalKey CURRENT = LOCAL;
    public static final LocalKey local = Themes.LOCAL_PALETTE;

    private PaletteLocals() {
    }
}
