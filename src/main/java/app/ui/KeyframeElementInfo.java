/*
 * Pairs an AnimationVector with a FloatEasing as a value, equal when both fields are equal.
 * hashCode and toString also include a fixed arc mode of 0.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class KeyframeElementInfo {

    public final AnimationVector vectorValue;

    public final FloatEasing easing;

    public KeyframeElementInfo(AnimationVector vectorValue, FloatEasing easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof KeyframeElementInfo) {
            KeyframeElementInfo info = (KeyframeElementInfo) other;
            AnimationVector otherVector = info.vectorValue;
            // Arc mode is not compared because it is the same constant 0 for every instance.
            if (Intrinsics.areEqual(this.vectorValue, otherVector) && Intrinsics.areEqual(easing, info.easing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, while equals accepts nulls through areEqual. For
        // example, vector hash 1 and easing hash 2 give (2 + 31) * 31 + 0 = 1023.
        int result = vectorValue.hashCode() * 31;
        int withEasing = (easing.hashCode() + result) * 31;
        return Integer.hashCode(0) + withEasing;
    }

    @Override
    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + vectorValue + ", easing=" + easing + ", arcMode=ArcMode(value=0))";
    }
}
