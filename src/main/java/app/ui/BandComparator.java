package app.ui;

import java.util.Comparator;

/** Orders equalizer bands ({@link BiquadFilter} or {@link ParametricEqBand}) by frequency. */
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
        return band instanceof BiquadFilter ? ((BiquadFilter) band).frequency : ((ParametricEqBand) band).frequency;
    }
}
