package app.ui;

/** The blend modes an icon's tint can use, by their number (see {@link BlendModeColorFilter}). */
public final class BlendModes {
    public static final int Clear = 0;
    public static final int SrcOver = 3;
    public static final int SrcIn = 5;
    public static final int Modulate = 13;

    private BlendModes() {
    }
}
