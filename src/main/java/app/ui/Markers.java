package app.ui;

import java.util.ArrayList;

/** The grid lines of a chart, gathered before they are drawn. */
public final class Markers extends ArrayList {
    public Markers(int initialCapacity) {
        super(initialCapacity);
    }

    /** A flat preset over the default bands: the keyframe StartupManager seeds a first start with. */
    public static EqualizerPreset defaultSource() {
        return named(StringDecoders.decode(new byte[]{}, new byte[]{}));
    }

    /** A new flat preset named {@code name}. */
    public static EqualizerPreset named(String name) {
        return new EqualizerPreset(name, new java.util.ArrayList(EqualizerPreset.DEFAULT_BANDS));
    }

    /** Walks the markers from {@code index}; the spectrum painter reads it as an {@link ItemIterator}. */
    @Override
    public java.util.ListIterator listIterator(int index) {
        return new ItemIterator(this, index);
    }
}
