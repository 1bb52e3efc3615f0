package app;

import app.ui.PostEqConfig;

import kotlin.jvm.functions.Function1;

/** Puts the post-EQ settings into a saved profile. */
public final class PostEqUpdate implements Function1 {
    public final PostEqConfig value;
    public final int kind;

    public PostEqUpdate(PostEqConfig value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object profile) {
        return ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0.0F, 0.0F, null, null, null, null, null, null, null, null, null, null, null, null, null, value, false, null, null, null, null, 33030143);
    }
}
