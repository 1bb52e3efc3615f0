/*
 * Holds one shared ContentSlot, built once at class load from DEFAULT_CONTENT.
 */
package app.ui;

public abstract class ThemeDefaults {
    public static final ContentSlot DEFAULT;

    static {
        ApplierBlock applierBlock = ApplierBlock.DEFAULT_CONTENT;
        DEFAULT = new ContentSlot(210148896, applierBlock, false);
    }
}
