package app;

import app.ui.EnvironmentalReverbConfig;

import kotlin.jvm.functions.Function1;

/** Puts the reverb settings into a saved profile. */
public final class ReverbUpdate implements Function1 {
    public final EnvironmentalReverbConfig value;
    public final int kind;

    public ReverbUpdate(EnvironmentalReverbConfig value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object profile) {
        return ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0.0F, 0.0F, null, null, null, null, null, null, null, null, null, null, null, null, value, null, false, null, null, null, null, 33292287);
    }
}
