package app.ui;

import java.util.Comparator;

/** Orders equalizer bands ({@link BiquadFilter}, {@link ParametricEqBand} or a stored parametric keyframe's {@link LabeledRange}) by frequency. */
public final class BandComparator implements Comparator {
    public final int kind;

    public BandComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Float.compare(frequencyOf(a), frequencyOf(b));
    }

    private static float frequencyOf(Object band) {
        return band instanceof BiquadFilter ? ((BiquadFilter) band).frequency
                : band instanceof LabeledRange ? ((LabeledRange) band).frequency : ((ParametricEqBand) band).frequency;
    }
}
