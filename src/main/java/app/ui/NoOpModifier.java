/*
 * The empty modifier, with one shared instance. Folding returns the accumulator unchanged, then
 * returns the other element, and matches accepts any predicate.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NoOpModifier implements ChainedElement, AlignmentModifierHolder, Identity, ElementCompanion, ModifierCompanion, Companion, BaseModifier {
    public static final NoOpModifier INSTANCE = new NoOpModifier();
    /** {@link #INSTANCE} under the name WindowSurface reads. */
    public static final NoOpModifier instance = INSTANCE;

    @Override
    public final Object foldIn(Object obj, TwoArgFunction twoArgFunction) {
        return obj;
    }

    @Override
    public final ChainedElement then(ChainedElement chainedElement) {
        // Chaining onto the empty modifier yields the other element itself, so it adds nothing to
        // a chain.
        return chainedElement;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }

    @Override
    public final boolean matches(Function1 callback) {
        return true;
    }
}
