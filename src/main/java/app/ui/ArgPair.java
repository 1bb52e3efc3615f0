/*
 * Immutable pair that keeps a Function1 callback in first and a Trigger in second.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ArgPair {
    public final Function1 first;
    public final Trigger second;

    public ArgPair(Function1 callback, Trigger n3kVar) {
        super();
        this.first = callback;
        this.second = n3kVar;
    }
}
