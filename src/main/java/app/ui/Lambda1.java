package app.ui;

/** An accessibility action under another short name; it is an {@link AccessibilityAction}. */
public final class Lambda1 extends AccessibilityAction {
    public Lambda1(String label, kotlin.Function action) {
        super(label, action);
    }
}
