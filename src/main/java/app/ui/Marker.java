package app.ui;

public interface Marker {
    /** A copy of {@code source} (a graphic keyframe's preset) named {@code name}; see {@link EqualizerPreset#copy}. */
    static EqualizerPreset create(EqualizerPreset source, String name, java.util.ArrayList bands, int mask) {
        return EqualizerPreset.copy(source, name, bands, mask);
    }
}
