/*
 * Maps VisualPrefs ordinals to switch cases: ordinal 4 gives case 1, all others 0.
 */
package app.ui;

public abstract class VisualPrefsSwitchMapping {
    public static final int[] $SwitchMap$app$ui$VisualPrefs;

    static {
        int[] iArr = new int[VisualPrefs.values().length];
        try {
            iArr[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ui$VisualPrefs = iArr;
    }
}
