package app.ui;

import kotlin.jvm.internal.Lambda;

/** Base of the app's lambda classes: kotlin's {@code Lambda} with its arity. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
