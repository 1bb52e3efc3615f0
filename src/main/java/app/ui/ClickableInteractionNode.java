package app.ui;

/**
 * A clickable node with the state Compose's AbstractClickableNode keeps beside its click: the key
 * presses under way by key ({@link #interactionMap}, each a press cancelled when focus leaves), the
 * hover interaction and the source it went to, and whether a pointer is over it ({@link #active},
 * {@link #cleanup} runs when it leaves).
 */
public abstract class ClickableInteractionNode extends ClickableNode {
    public final OpenHashMap interactionMap = new OpenHashMap(6);
    public boolean active;
    public ValueProvider4 cleanup;
    public TouchKind handle;
    public Interaction interaction;

    protected ClickableInteractionNode(Interaction interactionSource, Object indication, boolean enabled, String onClickLabel, Object role, ValueProvider4 onClick) {
        super(interactionSource, indication, enabled, onClickLabel, role, onClick);
    }

    /** The node lost focus, its key presses cancelled (Compose's onFocusLost): nothing more here; a subclass with its own key state drops it. */
    public void onDeactivated() {
    }

    /** The node gained focus: it gets an interaction source of its own if it was given none. */
    public void onActivated() {
        if (interactionSource == null) {
            interactionSource = new Interaction();
        }
    }
}
