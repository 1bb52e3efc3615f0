package app;

import app.ui.CompressorParams;

import kotlin.jvm.functions.Function1;

/** Puts the limiter settings into a saved profile. */
public final class CompressorUpdate implements Function1 {
    public final CompressorParams value;
    public final int kind;

    public CompressorUpdate(CompressorParams value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object profile) {
        return ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0.0F, 0.0F, null, null, null, null, null, null, null, null, value, null, null, null, null, null, false, null, null, null, null, 33538047);
    }
}
