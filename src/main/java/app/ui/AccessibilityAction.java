/*
 * Pairs a label with a Kotlin function value and gives the pair value semantics, so equality and
 * hashing use both fields. invoke runs the function only when it is a zero-argument Function0 and
 * turns its result into a handled flag.
 */
package app.ui;


public class AccessibilityAction {
    public final String label;
    public final kotlin.Function action;

    public AccessibilityAction(String label, kotlin.Function action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) object;
        String otherLabel = accessibilityAction.label;
        if (!Preconditions.areEqual(this.label, otherLabel)) {
            return false;
        }
        if (!Preconditions.areEqual(action, accessibilityAction.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        // A null field counts as 0 in the 31-multiplier combination, e.g. label "a" (hash 97) with
        // a null action gives 97 * 31 + 0 = 3007.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        kotlin.Function functionBase = action;
        return hashCode + (functionBase != null ? functionBase.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + label + ", action=" + action + ")";
    }

    /** Runs the action; true when it was handled. */
    public final boolean invoke() {
        if (!(action instanceof kotlin.jvm.functions.Function0)) {
            return false;
        }
        Object handled = ((kotlin.jvm.functions.Function0) action).invoke();
        // Any result that is not a Boolean, including null or Unit, counts as handled, and only an
        // explicit false gives false. A non-Function0 action gives false without running.
        return !(handled instanceof Boolean) || (Boolean) handled;
    }
}
