package app.ui;

import app.ZaldeNex;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/** Puts the set of locked cards into a saved profile (kind 14). */
public final class LockedActionsUpdate implements Function1 {
    public final int kind;
    public final Set locked;

    public LockedActionsUpdate(int kind, Set locked) {
        this.kind = kind;
        this.locked = locked;
    }

    @Override
    public final Object invoke(Object profile) {
        return ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0.0F, 0.0F, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, this.locked, 16777215);
    }
}
