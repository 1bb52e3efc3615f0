package app.ui;

/** Shared empty arrays and the empty arc spline of keyframe animations. */
public final class Defaults5 {
    public static final float[] EMPTY_FLOAT_ARRAY = new float[0];
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    /** A spline with no arcs, used until keyframes build one. */
    public static final TaggedHolder NO_CURVE = new TaggedHolder(new int[2], new float[2], new float[][]{new float[2], new float[2]});

    private Defaults5() {
    }
}
