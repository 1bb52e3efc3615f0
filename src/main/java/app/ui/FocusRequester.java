package app.ui;

/**
 * Compose's {@code FocusRequester}: moves the focus to the focus targets it is attached to
 * (those nodes add themselves to {@link #nodes}).
 */
public final class FocusRequester {
    /** Compose's {@code FocusDirection.Enter}: the focus comes in from outside. */
    public static final int DIRECTION_ENTER = 7;

    public final java.util.ArrayList nodes = new java.util.ArrayList();

    /** Gives the focus to the first attached target that takes it; whether one did. */
    public static boolean requestFocus(FocusRequester requester) {
        for (Object node : requester.nodes) {
            if (Boolean.TRUE.equals(((FocusNode) node).handle(DIRECTION_ENTER))) {
                return true;
            }
        }
        return false;
    }
}
