/*
 * Maps the ordinals of EnterExitState to the 1-based case numbers used by a switch. Ordinals 0, 1
 * and 2 map to 1, 2 and 3, the array length follows the enum's value count, and each assignment
 * sits inside its own NoSuchFieldError guard.
 */
package app.ui;

public abstract class StateKindSwitchMap {
    public static final int[] $SwitchMap$app$ui$StateKind;

    static {
        int[] iArr = new int[EnterExitState.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$ui$StateKind = iArr;
    }
}
