/*
 * Holds one focus flag in a static Boolean shared by every use of the class, so setFlag must run
 * before isEnabled, which throws an illegal-state error while the value is still null.
 */
package app.ui;

public final class FocusFlag implements BooleanTarget {
    public static final FocusFlag INSTANCE = new FocusFlag();
    public static Boolean canFocusValue;

    @Override // app.ui.BooleanTarget
    public final boolean isEnabled() {
        Boolean bool = canFocusValue;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw StringFormatter.illegalState("canFocus is read before it is written");
    }

    @Override // app.ui.BooleanTarget
    public final void setFlag(boolean z) {
        canFocusValue = Boolean.valueOf(z);
    }
}
