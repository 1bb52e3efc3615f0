package app.ui;

/**
 * A pointer-input handler under another in the hit path (Compose's {@code HitPathTracker.Node}): it
 * stands for {@link #modifierNode}; detach() drops it and the handlers under it.
 */
public class ChildHandler extends HandlerNode {
    public final DelegatingBase modifierNode;

    public ChildHandler(DelegatingBase modifierNode) {
        this.modifierNode = modifierNode;
    }

    public final void detach() {
        Object[] content = this.children.content;
        for (int i = 0; i < this.children.size; i++) {
            ((ChildHandler) content[i]).detach();
        }
        this.children.clear();
    }
}
