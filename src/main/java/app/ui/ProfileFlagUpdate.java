package app.ui;

import app.ZaldeNex;

import kotlin.jvm.functions.Function1;

/** Changes one flag of a profile (kind 0: whether the engine is on). */
public final class ProfileFlagUpdate implements Function1 {
    public final int kind;
    public final boolean value;

    public ProfileFlagUpdate(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object profile) {
        ZaldeNex source = (ZaldeNex) profile;
        return ZaldeNex.copy(source, null, null, null, 0.0f, 0.0f, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, value, null, null, null, null, 33554431 & ~(1 << 20));
    }
}
