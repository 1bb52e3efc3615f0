package app.ui;

/** An accessibility action registered for an event (label, action); it is an {@link AccessibilityAction}. */
public final class EventAction extends AccessibilityAction {
    public EventAction(String label, kotlin.Function action) {
        super(label, action);
    }
}
