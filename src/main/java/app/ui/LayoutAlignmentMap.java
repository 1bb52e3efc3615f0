/*
 * Maps Layout.Alignment ordinals to switch cases: only ALIGN_CENTER gets case 1, and every other
 * alignment stays 0.
 */
package app.ui;

import android.text.Layout;

public abstract class LayoutAlignmentMap {
    // Ordinal lookup table for switches over Layout.Alignment.
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] table = new int[Layout.Alignment.values().length];
        // If the constant is missing at runtime, its table entry stays zero.
        try {
            table[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$text$Layout$Alignment = table;
    }
}
