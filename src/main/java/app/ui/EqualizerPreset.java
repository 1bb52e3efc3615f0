/*
 * Holds a named equalizer preset: an id, a name, a band list and a pre-gain. New presets get a
 * random UUID id. copy makes a variant that always keeps the id and the pre-gain and replaces the
 * name and bands unless its mask says to keep them.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class EqualizerPreset implements GraphicEqKeyframe {
    public static final float[] BAND_FREQUENCIES = {31.0f, 62.0f, 125.0f, 250.0f, 500.0f, 1000.0f, 2000.0f, 4000.0f, 8000.0f, 16000.0f};
    public static final ArrayList DEFAULT_BANDS;
    public final String id;
    public final String name;
    public final List bands;
    /** The preset's pre-gain in dB, kept with it in a keyframe backup (KeyframeIo, PresetParser); 0 unless a backup set it. */
    public float preamp;

    static {
        // The default list has one peaking band per entry of BAND_FREQUENCIES, ten in all, held in
        // one shared mutable list.
        ArrayList arrayList = new ArrayList(10);
        for (int i = 0; i < 10; i++) {
            arrayList.add(new ParametricEqBand(BAND_FREQUENCIES[i], 0.0f, 1.0f, FilterType.PEAKING, 16));
        }
        DEFAULT_BANDS = arrayList;
    }

    public EqualizerPreset(String id, String name, List bands) {
        Preconditions.checkNotNull(id, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(name, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(bands, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.id = id;
        this.name = name;
        this.bands = bands;
    }

    public EqualizerPreset(String name, ArrayList arrayList) {
        this(UUID.randomUUID().toString(), name, arrayList);
    }

    /** {@link #copy} under its Kotlin name (ViewModelAction, ActionHandler4). */
    public static EqualizerPreset copy$default(EqualizerPreset preset, String name, ArrayList arrayList, int i) {
        return copy(preset, name, arrayList, i);
    }

    public static EqualizerPreset copy(EqualizerPreset preset, String name, ArrayList arrayList, int i) {
        String id = preset.id;
        // Bit 2 keeps the old name and bit 4 keeps the old bands. With i = 4 the copy gets the new
        // name and the old bands; with i = 6 it matches the original.
        if ((i & 2) != 0) {
            name = preset.name;
        }
        List bands = arrayList;
        if ((i & 4) != 0) {
            bands = preset.bands;
        }
        preset.getClass();
        Preconditions.checkNotNull(id, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(name, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(bands, StringDecoders.decode(new byte[]{}, new byte[]{}));
        EqualizerPreset copied = new EqualizerPreset(id, name, bands);
        // The constructor leaves preamp at 0, so it is copied over explicitly.
        copied.preamp = preset.preamp;
        return copied;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EqualizerPreset) {
                EqualizerPreset equalizerPreset = (EqualizerPreset) obj;
                // Equality and hashCode use only id, name and bands, so presets that differ only
                // in preamp are equal.
                if (Preconditions.areEqual(this.id, equalizerPreset.id) && Preconditions.areEqual(this.name, equalizerPreset.name) && Preconditions.areEqual(this.bands, equalizerPreset.bands)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.bands.hashCode() + HashUtils.hashString(this.id.hashCode() * 31, 31, this.name);
    }

    public final String toString() {
        return "";
    }
}
