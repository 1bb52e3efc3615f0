package app.ui;

/**
 * A semantics action with an optional label (Compose's {@code AccessibilityAction(label, action)})
 * as the focus, long-press and custom actions set it.
 */
public final class LabeledAction extends AccessibilityAction {
    public LabeledAction(String label, kotlin.Function action) {
        super(label, action);
    }
}
