package app.ui;

import kotlin.jvm.functions.Function1;

/** Semantics on a modifier (see {@link SemanticsExt#appendSemantics}). */
public final class Semantics {
    private Semantics() {
    }

    public static ChainedElement semantics(ChainedElement modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsExt.appendSemantics(modifier, mergeDescendants, properties);
    }
}
