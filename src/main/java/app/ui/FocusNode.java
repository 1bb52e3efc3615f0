package app.ui;

/**
 * A node that can take the focus (Compose's {@code FocusTargetNode}): its {@link #getFocusState()
 * state} is on while it holds the focus; a request ({@link #handle} / {@link #getFocusState(int)},
 * the direction the focus comes from: 1 next … 7 enter, 8 exit) takes it from the node that held it
 * and tells both nodes' {@link #onFocusChange} callbacks (previous state, new state).
 */
public final class FocusNode extends DelegatingBase {
    /** Compose's Focusability: 0 system defined, 1 always, 2 never. */
    public static final int FOCUSABILITY_NEVER = 2;

    /** The node that holds the focus, if any. */
    private static FocusNode focusedNode;

    public final int focusability;
    public TwoArgFunction onFocusChange;
    private State state = State.INACTIVE;

    /** A focus state: on while the node holds the focus. */
    public enum State implements ToggleValue, FocusInfo {
        ACTIVE,
        INACTIVE;

        @Override
        public boolean isOn() {
            return this == ACTIVE;
        }

        @Override
        public boolean isFocused() {
            return this == ACTIVE;
        }
    }

    /** {@code defaults} is the Kotlin default-argument mask of the call site. */
    public FocusNode(int focusability, TwoArgFunction onFocusChange, int defaults) {
        this.focusability = focusability;
        this.onFocusChange = onFocusChange;
        this.kindSet = 1024;
    }

    public State getFocusState() {
        return state;
    }

    /** Asks for the focus coming from {@code direction}; whether the node holds it after. */
    public Boolean handle(int direction) {
        return requestFocus(direction);
    }

    /** {@link #handle} under the name the focus-enter callback calls. */
    public Boolean getFocusState(int direction) {
        return requestFocus(direction);
    }

    private Boolean requestFocus(int direction) {
        if (focusability == FOCUSABILITY_NEVER || !isAttached) {
            return false;
        }
        FocusNode previous = focusedNode;
        // the window's focus comes to the view that hosts the node (Compose's owner takes it for its focus targets)
        if (layoutNode != null && layoutNode.owner != null && !layoutNode.owner.isFocused()) {
            layoutNode.owner.requestFocus();
        }
        if (previous != this) {
            focusedNode = this;
            if (previous != null) {
                previous.setState(State.INACTIVE);
            }
            setState(State.ACTIVE);
        }
        return true;
    }

    /** Gives the focus up. */
    public void clearFocus() {
        if (focusedNode == this) {
            focusedNode = null;
            setState(State.INACTIVE);
        }
    }

    private void setState(State next) {
        State previous = state;
        state = next;
        if (previous != next && onFocusChange != null) {
            onFocusChange.apply2(previous, next);
        }
    }

    @Override
    public void onDetach() {
        clearFocus();
        super.onDetach();
    }
}
