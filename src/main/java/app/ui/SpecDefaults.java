/*
 * Two ContentSlot constants built once when the class loads, each pairing a fixed integer key with
 * a ComposeLambda2 slot and false.
 */
package app.ui;

public abstract class SpecDefaults {
    public static final ContentSlot defaultSpec;
    public static final ContentSlot focusedSpec;

    static {
        ComposeLambda2 iconRowSlot = ComposeLambda2.IconRowSlot;
        defaultSpec = new ContentSlot(-794458496, iconRowSlot, false);
        ComposeLambda2 scaffoldSpacing = ComposeLambda2.ScaffoldSpacing;
        focusedSpec = new ContentSlot(-263066717, scaffoldSpacing, false);
    }
}
