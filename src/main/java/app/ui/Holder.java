/*
 * Wraps an optional Function1 compared by identity. Bit 0 of the constructor's int drops the given
 * function and stores null, so EMPTY, built with 63, holds null, and a null value hashes to 0.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class Holder {
    public static final Holder EMPTY = new Holder(null, 63);
    public final Function1 value;

    public Holder(Function1 function, int i) {
        int i2 = i & 1;
        this.value = i2 != 0 ? null : function;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Holder) && this.value == ((Holder) obj).value;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Function1 function = this.value;
        return (function != null ? function.hashCode() : 0) * 28629151;
    }
}
