package app;

import app.ui.ConfigUpdater;
import app.ui.EqualizerBands;

import kotlin.jvm.functions.Function1;

/** Puts the multiband compressor bands into a saved profile: the first commit's {@link ConfigUpdater} under the view model's name. */
public final class EqualizerBandsUpdate implements Function1 {
    public final ConfigUpdater update;

    public EqualizerBandsUpdate(EqualizerBands value, int kind) {
        this.update = new ConfigUpdater(value, kind);
    }

    @Override
    public final Object invoke(Object profile) {
        return update.invoke(profile);
    }
}
