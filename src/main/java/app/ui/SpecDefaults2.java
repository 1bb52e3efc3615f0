/*
 * One shared ContentSlot, built once at class load around ComposeLambda2.ProgressBarSlot.
 */
package app.ui;

public abstract class SpecDefaults2
{
    public static final ContentSlot Default;
    
    static {
        final ComposeLambda2 slot = ComposeLambda2.ProgressBarSlot;
        Default = new ContentSlot(1753334242, slot, false);
    }
}
