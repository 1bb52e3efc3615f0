/*
 * Base for text segmenters: subclasses return line and word bounds for an index. setRange refills
 * one shared two-int array, so the next call overwrites a returned result. text must be assigned
 * before getText is called, or it throws.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextRangeBase {
    public String text;

    public final int[] range = new int[2];

    public abstract int[] getLineBounds(int i);

    public final int[] setRange(int i, int i2) {
        // An empty range (start equals end) or a negative bound returns null and leaves the array
        // unchanged.
        if (i < 0 || i2 < 0 || i == i2) {
            return null;
        }
        int[] iArr = this.range;
        iArr[0] = i;
        iArr[1] = i2;
        return iArr;
    }

    public final String getText() {
        String str = this.text;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("text");
        throw null;
    }

    public abstract int[] getWordBounds(int i);
}
