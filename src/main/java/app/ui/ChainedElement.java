/*
 * Chain element that joins itself to a following element by pairing both in a ComposedTransform,
 * unless the follower is the no-op instance.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public interface ChainedElement extends Chainable {

    boolean matches(Function1 predicate);

    Object foldIn(Object initial, TwoArgFunction operation);

    default ChainedElement then(ChainedElement chainedElement) {
        return chainedElement == NoOpModifier.INSTANCE ? this : new ComposedTransform(this, chainedElement);
    }
}
