package app;

import app.ui.EqualizerBands;

import kotlin.jvm.functions.Function1;

/** Puts the multiband compressor bands into a saved profile. */
public final class EqualizerBandsUpdate implements Function1 {
    public final EqualizerBands value;
    public final int kind;

    public EqualizerBandsUpdate(EqualizerBands value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object profile) {
        return ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0.0F, 0.0F, null, null, null, null, value, null, null, null, null, null, null, null, null, null, false, null, null, null, null, 33553407);
    }
}
