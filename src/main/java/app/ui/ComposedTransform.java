/*
 * Joins two chained elements into one and keeps their order. Folding visits all of first before
 * any of second, and matches holds only if both halves match. equals and hashCode follow the same
 * order, so swapping the halves gives a different element unless the halves are equal.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ComposedTransform implements ChainedElement {
    public final ChainedElement first;
    public final ChainedElement second;

    public ComposedTransform(final ChainedElement outer, final ChainedElement inner) {
        this.first = outer;
        this.second = inner;
    }

    @Override
    public final Object foldIn(final Object initialValue, final TwoArgFunction operation) {
        // The accumulator from first is the starting value for second; this is what makes the
        // order of the halves matter.
        final Object acc = this.first.foldIn(initialValue, operation);
        return this.second.foldIn(acc, operation);
    }

    @Override
    public final boolean equals(final Object that) {
        if (that instanceof ComposedTransform) {
            final ComposedTransform other = (ComposedTransform) that;
            return Preconditions.areEqual(this.first, other.first) && Preconditions.areEqual(this.second, other.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // First's hash plus 31 times second's hash keeps the order of the halves significant.
        return this.first.hashCode() + (this.second.hashCode() * 31);
    }

    @Override
    public final boolean matches(final Function1 predicate) {
        return this.first.matches(predicate) && this.second.matches(predicate);
    }

    @Override
    public final String toString() {
        final StringBuilder result = new StringBuilder();
        result.append("[");
        // Prints every part through the CONCATENATE fold, wrapped in square brackets.
        result.append((String) this.foldIn(
            "",
            FoldOperations.CONCATENATE
        ));
        result.append("]");
        return result.toString();
    }
}
