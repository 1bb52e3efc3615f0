package app.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A band slider of the vibration settings moved ({@link VibrationSettingsPanel}): the band's level
 * takes the slider's value (the other bands keep theirs; a band missing from the list stands at the
 * balance, as the panel shows it), the edited settings ({@link #draft}) take the new levels and go to
 * the latest change callback ({@link #callback}'s value), as {@link TextStyleUpdater} does for the
 * other sliders.
 */
public final class BandLevelUpdater implements Function1 {
    public final ProfileConfig config;
    public final int band;
    public final MutableValue callback;
    public final MutableValue draft;

    public BandLevelUpdater(ProfileConfig config, int band, MutableValue callback, MutableValue draft) {
        this.config = config;
        this.band = band;
        this.callback = callback;
        this.draft = draft;
    }

    @Override
    public Object invoke(Object value) {
        int level = Math.round(((Number) value).floatValue());
        List current = this.config.bandLevels;
        int size = Math.max(current.size(), this.band + 1);
        ArrayList levels = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            levels.add(i < current.size() ? current.get(i) : Integer.valueOf(this.config.balance));
        }
        levels.set(this.band, Integer.valueOf(level));
        ProfileConfig edited = ProfileConfig.copy$default((ProfileConfig) this.draft.getValue(), false, false, false, 0, 0, levels, 0, 0, 0, 0, false, 0, 0, false,
                0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, ~32, 3);
        this.draft.setValue(edited);
        ((Function1) this.callback.getValue()).invoke(edited);
        return Unit.INSTANCE;
    }
}
