/*
 * Fixed size constants: one float default size plus integer paddings, a list-item height and an
 * icon size, all assigned once in the static initialiser.
 */
package app.ui;

public abstract class Dimens4 {
    public static final float DefaultSize;
    public static final int SmallPadding;
    public static final int MediumPadding;
    public static final int LargePadding;
    public static final int ListItemHeight;
    public static final int IconSize;

    static {
        DefaultSize = 64.0f;
        SmallPadding = 18;
        MediumPadding = 13;
        LargePadding = 18;
        ListItemHeight = 37;
        IconSize = 19;
    }
}
