package app.ui;

/** Colours as packed longs under the name some files use (the values are {@link Color3}'s). */
public final class Color extends Color3 {
    public static final long BLACK = Color3.BLACK;
    public static final long Black = BLACK;
    public static final long WHITE = Color3.WHITE;
    public static final long UNSPECIFIED = Color3.UNSPECIFIED;

    /** A boxed colour (SurfaceDefaults provides its content colour as one). */
    public Color(long value) {
        super(value);
    }
}
