package app.ui;

/**
 * A clickable node that handles its own pointer input and key presses (Compose's
 * {@code AbstractClickableNode}, over {@link ClickableNodeBase}): {@link #clickEnabled} is whether
 * clicks were enabled when it was created; subclasses detect gestures and add their semantics.
 */
public abstract class PressableNode extends ClickableNodeBase {
    public final boolean clickEnabled;

    protected PressableNode(Interaction interactionSource, Mapper2 indication, boolean enabled, String onClickLabel, MarkerSource role, ValueProvider4 onClick) {
        super(interactionSource, indication, enabled, onClickLabel, role, onClick);
        this.clickEnabled = enabled;
    }

    /** Adds the node's semantics: its own style, then what subclasses add. */
    public void applySemantics(PromptSink receiver) {
        applyStyle(receiver);
    }

    /** Detects the gestures of this node on the pointer input it receives. */
    public abstract Object handlePointerInput(FlowScope scope, ResultSink continuation);

    /** Called when the node leaves the tree, after the base node's detach. */
    public void onDetached() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onDetached();
    }
}
