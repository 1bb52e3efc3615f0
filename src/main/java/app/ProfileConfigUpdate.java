package app;

import app.ui.ProfileConfig;

import kotlin.jvm.functions.Function1;

/** Puts the advanced (DAP) settings into a saved profile. */
public final class ProfileConfigUpdate implements Function1 {
    public final ProfileConfig value;
    public final int kind;

    public ProfileConfigUpdate(ProfileConfig value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object profile) {
        return ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0.0F, 0.0F, null, null, null, null, null, value, null, null, null, null, null, null, null, null, false, null, null, null, null, 33552383);
    }
}
