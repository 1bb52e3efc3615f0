package app;

import app.ui.HapticConfig;

import kotlin.jvm.functions.Function1;

/** Puts the haptics settings into a saved profile. */
public final class HapticConfigUpdate implements Function1 {
    public final HapticConfig value;
    public final int kind;

    public HapticConfigUpdate(HapticConfig value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object profile) {
        return ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0.0F, 0.0F, null, null, null, null, null, null, null, null, null, null, null, value, null, null, false, null, null, null, null, 33423359);
    }
}
