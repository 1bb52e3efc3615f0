/*
 * Holds a meter's inputs in final fields so the same set renders again on each invocation with
 * whatever Composer arrives. It also offers a static equality check for packed ranges.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

// Passes the captured arguments on to UiHelpers.vibrationMeter
public final class TextSpan implements TwoArgFunction {

    public final String label;
    public final float value;
    public final Function1 onChange;
    public final ValueProvider4 startProvider;
    public final ValueProvider4 endProvider;
    public final ChainedElement element;
    public final boolean enabled;

    public TextSpan(String str, float f, Function1 function1, ValueProvider4 valueProvider4, ValueProvider4 valueProvider42, ChainedElement chainedElement, boolean z, int i) {
        this.label = str;
        this.value = f;
        this.onChange = function1;
        this.startProvider = valueProvider4;
        this.endProvider = valueProvider42;
        this.element = chainedElement;
        this.enabled = z;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags passed on come from spreadBits(1) on every call, not from the second argument.
        // That argument must still be an Integer, because it is cast and unboxed.
        int i = BandsScreen.spreadBits(1);
        UiHelpers.vibrationMeter(this.label, this.value, this.onChange, this.startProvider, this.endProvider, this.element, this.enabled, composer, i);
        return Unit.INSTANCE;
    }

    /** Whether two packed ranges (TextRange) are the same. */
    public static boolean equalsPacked(long a, long b) {
        // Plain long comparison: two packed values are equal only when every bit matches, so every
        // field packed into them must agree.
        return a == b;
    }
}
