/*
 * A stateless singleton modifier element with no contents. Folding returns the initial value,
 * every predicate matches, and chaining returns the other element, so it adds nothing at the start
 * of a chain.
 */
package app.ui;

public final class EmptyModifier extends BaseHolder implements ChainedElement {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    /**
     * Any EmptyModifier instance compares equal, which agrees with the constant hashCode.
     */
    public final boolean equals(Object obj) {

        if (obj instanceof EmptyModifier){
            return true;

        }
        return false;
    }

    public final int hashCode() {
        return 505328282;
    }

    @Override
    public final String toString() {
        return StringDecoders.decode(new byte[]{}, new byte[]{});
    }

    /** The empty modifier: folding passes the initial value through, and anything after it is all there is. */
    @Override
    public final Object foldIn(Object initial, TwoArgFunction operation) {
        return initial;
    }

    @Override
    public final boolean matches(kotlin.jvm.functions.Function1 predicate) {
        // With no elements the predicate holds vacuously, so true is returned without calling it.
        return true;
    }

    @Override
    public final ChainedElement then(ChainedElement other) {
        // Chaining onto it yields other unchanged, making it the identity for then.
        return other;
    }
}
