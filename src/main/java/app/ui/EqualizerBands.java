/*
 * Holds the list of per-band CompressorSettings and compares instances by that list alone. The
 * static block builds the default list with one entry per value in frequencies, from 250 to 20000,
 * and passes identical values for every other parameter.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class EqualizerBands implements QueueConfig {
    public static final List bandFrequencies;
    public static final ArrayList defaultBands;
    public final List bands;

    static {
        float[] frequencies = {250.0F, 2000.0F, 8000.0F, 20000.0F};
        bandFrequencies = Lists.of(new String[]{});
        ArrayList list = new ArrayList<>(4);
        for (int i = 0; i < 4; i++) {
            float frequency = frequencies[i];
            list.add(new CompressorSettings(false, frequency, 1.0F, 0.0F, -20.0F, 3.0F, 60.0F));
        }
        defaultBands = list;
    }

    public EqualizerBands(List bands) {
        Preconditions.checkNotNullParameter(bands, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.bands = bands;
    }

    /**
     * Wraps the given list in a new instance without copying it, so later changes to that list
     * show through both.
     */
    public static EqualizerBands copy(List bands) {
        Preconditions.checkNotNullParameter(bands, StringDecoders.decode(new byte[]{}, new byte[]{}));
        return new EqualizerBands(bands);
    }

    public final List getBands() {
        return bands;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EqualizerBands)) {
            return false;
        }
        EqualizerBands equalizerBands = (EqualizerBands) other;
        // Two instances are equal exactly when their band lists are equal, which matches hashCode
        // below.
        if (!Preconditions.areEqual(this.bands, equalizerBands.bands)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return bands.hashCode();
    }

    @Override
    public final String toString() {
        return "";
    }
}
