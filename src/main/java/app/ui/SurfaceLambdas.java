package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The semantics block of a plain surface: it adds nothing (the surface is a container, not a control). */
public final class SurfaceLambdas {
    public static final Function1 emptySemantics = receiver -> Unit.INSTANCE;

    private SurfaceLambdas() {
    }
}
