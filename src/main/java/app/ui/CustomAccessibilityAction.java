/*
 * Pairs a label with an action. Equality compares labels by value and actions by reference, so
 * equal labels with distinct action objects are not equal.
 */
package app.ui;

public final class CustomAccessibilityAction {

    public final ActionTask action;
    public final String label;

    public CustomAccessibilityAction(String label, ActionTask action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CustomAccessibilityAction)) {
                return false;
            }
            CustomAccessibilityAction other = (CustomAccessibilityAction) obj;
            // Equal instances share one action object, so hashCode's use of action.hashCode stays
            // consistent with this test.
            if (!Preconditions.areEqual(this.label, other.label) || this.action != other.action) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if label or action is null.
        return (this.label.hashCode() * 31) + this.action.hashCode();
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final String toString() {
        return "CustomAccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
