/*
 * A KeyProvider that holds a key function, a default-key function and a ContentSlot; getKey
 * returns the first function and getDefaultKey the second.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class KeyedPair implements KeyProvider {
    public final LambdaBase key;
    public final Function1 value;
    public final ContentSlot scope;

    public KeyedPair(Function1 function1, Function1 function2, ContentSlot contentSlot) {
        // The first function must be a LambdaBase; any other Function1 makes this cast throw
        // ClassCastException.
        this.key = (LambdaBase) function1;
        this.value = function2;
        this.scope = contentSlot;
    }

    @Override
    public final Function1 getKey() {
        return (Function1) this.key;
    }

    @Override
    public final Function1 getDefaultKey() {
        return this.value;
    }
}
