/*
 * Helpers that chain Compose semantics elements onto a modifier through then. A block can be
 * appended, with descendants optionally merged, or it can clear the descendants' semantics and set
 * its own.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SemanticsExt {

    /**
     * Atomic counter that starts at zero and can be shared across threads.
     */
    public static final AtomicInteger idCounter;

    public static ChainedElement appendSemantics(ChainedElement modifier, Function1 properties) {
        // The two-argument form never merges descendants.
        return appendSemantics(modifier, false, properties);
    }

    static {
        AtomicInteger atomicInteger = new AtomicInteger(0);
        idCounter = atomicInteger;
    }

    public static final ChainedElement appendSemantics(ChainedElement modifier, boolean mergeDescendants, Function1 properties) {
        // The new element is added after the existing chain, so earlier modifiers keep their
        // position.
        return modifier.then(new AppendedSemanticsElement(properties, mergeDescendants));
    }

    /** {@link #appendSemantics} under the name the picker's items call it (Compose's {@code semantics}). */
    public static ChainedElement semantics(ChainedElement modifier, boolean mergeDescendants, Function1 properties) {
        return appendSemantics(modifier, mergeDescendants, properties);
    }

    /** Compose's {@code clearAndSetSemantics}: the block's semantics in place of the descendants'. */
    public static ChainedElement replaceSemantics(ChainedElement modifier, Function1 properties) {
        return modifier.then(new ClearAndSetSemanticsElement(properties));
    }
}
