package app.ui;

import app.ZaldeNex;
import kotlin.jvm.functions.Function1;

/** Puts the ADSP spatial settings into a saved profile (kind 1: a toggle of the card, 2: a change of its values). */
public final class ApplyJob implements Function1 {
    public final AdspSpatialConfig value;
    public final int kind;

    public ApplyJob(AdspSpatialConfig value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object profile) {
        // Every field but the spatial configuration is kept (mask bit 16 clear).
        return ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0.0F, 0.0F, null, null, null, null, null, null, null, null, null, null, this.value, null, null, null, false, null, null, null, null, 33488895);
    }
}
