package app.ui;

/** Bands of a DynamicsProcessing EQ stage: centre frequencies and the upper cut-off of each band. */
public final class BandLayout {
    /** Centres of the 127-point grid on which the curves are computed. */
    public static final float[] DEFAULTS = BandLayouts.forCount(127).centers;

    public final float[] centers;
    public final float[] cutoffs;

    public BandLayout(float[] centers, float[] cutoffs) {
        this.centers = centers;
        this.cutoffs = cutoffs;
    }
}
