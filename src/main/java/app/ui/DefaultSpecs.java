package app.ui;

public abstract class DefaultSpecs {

    public static final KeyframeMap keyframes;
    /** The same empty map under the names its readers give it. */
    public static final KeyframeMap DEFAULT;
    public static final KeyframeMap EMPTY;
    public static final KeyframeMap defaults;

    static {
        keyframes = new KeyframeMap(0);
        DEFAULT = keyframes;
        EMPTY = keyframes;
        defaults = keyframes;
    }
}
