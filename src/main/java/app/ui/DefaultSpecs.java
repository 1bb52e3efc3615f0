package app.ui;

public abstract class DefaultSpecs {

    public static final KeyframeMap keyframes;

    static {
        keyframes = new KeyframeMap(0);
    }
}
