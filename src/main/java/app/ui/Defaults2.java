/*
 * Holds one shared ContentSlot, built once at class load from ApplierBlock.INSTANCE.
 */
package app.ui;

public abstract class Defaults2 {
    public static final ContentSlot DEFAULT_SPEC = new ContentSlot(-91331245, ApplierBlock.INSTANCE, false);
}
