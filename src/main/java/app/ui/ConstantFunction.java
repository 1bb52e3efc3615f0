/*
 * A one-argument function with two modes chosen by kind: kind 0 tests its argument for equality
 * with the stored value, treating two nulls as equal, and every other kind returns the stored
 * value for any number it gets.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ConstantFunction extends LambdaBase implements Function1 {
    public final int kind;
    public final Object value;

    public ConstantFunction(int kind, Object obj) {
        super(1);
        this.kind = kind;
        value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return Boolean.valueOf(Intrinsics.areEqual(obj, value));
            default:
                ((Number) obj).intValue();
                return value;
        }
    }
}
