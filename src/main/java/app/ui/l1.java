package app.ui;

/** An accessibility action under its short name; it is an {@link AccessibilityAction}. */
public final class l1 extends AccessibilityAction {
    public l1(String label, kotlin.Function action) {
        super(label, action);
    }
}
