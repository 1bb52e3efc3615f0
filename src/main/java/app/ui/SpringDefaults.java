/*
 * Holds one shared ContentSlot constant built with the default applier mode.
 */
package app.ui;

public abstract class SpringDefaults {
    public static final ContentSlot DEFAULT_SPEC = new ContentSlot(-1741544742, ApplierBlock.DEFAULT_MODE, false);
}
