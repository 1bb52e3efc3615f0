package app.ui;

/** A clickable node that is one of a set of choices: its semantics say whether it is the selected one (Compose's {@code SelectableNode}). */
public final class SelectableNode extends ClickableNode {
    public boolean selected;

    public SelectableNode(boolean selected, Interaction interactionSource, Object indication, boolean enabled, Object role, ValueProvider4 onClick) {
        super(interactionSource, indication, enabled, null, role, onClick);
        this.selected = selected;
    }

    @Override
    public void applySemantics(PromptSink receiver) {
        super.applySemantics(receiver);
        receiver.set(SemanticsProperties.Selected, Boolean.valueOf(selected));
    }
}
