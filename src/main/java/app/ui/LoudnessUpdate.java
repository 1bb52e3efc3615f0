package app.ui;

import app.ZaldeNex;

import kotlin.jvm.functions.Function1;

/** Puts the ColorOS effect settings into a saved profile. */
public final class LoudnessUpdate implements Function1 {
    public final ScrollFlags value;
    public final int kind;

    public LoudnessUpdate(ScrollFlags value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object profile) {
        return ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0.0F, 0.0F, null, null, null, null, null, null, value, null, null, null, null, null, null, null, false, null, null, null, null, 33550335);
    }
}
