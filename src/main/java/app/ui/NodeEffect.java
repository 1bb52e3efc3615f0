package app.ui;

/**
 * An overscroll effect as a scroll container holds it (Compose's OverscrollEffect): the modifier
 * node that draws it ({@link #effectNode}), which the container delegates to while it is attached.
 */
public class NodeEffect {
    public final DelegatingBase effectNode;

    public NodeEffect(DelegatingBase effectNode) {
        this.effectNode = effectNode;
    }
}
