package app.ui;

/**
 * A ripple node that follows the theme (Compose's {@code DelegatingThemeAwareRippleNode}): while a
 * ripple configuration is provided where it stands it delegates to a ripple node ({@link #attachedNode})
 * made for its interactions, bounds, radius ({@link #size}) and colour; without one it has none
 * ({@link ResizeAction} kind 1 decides, as the configuration is read). Its delegate is not in the
 * chain: it is measured and drawn through this node.
 */
public abstract class MeasurementPolicy extends ModifierNodeBase implements ObserverNode, Consumer, Listener2 {
    public final Interaction source;
    public final boolean bounded;
    public final float size;
    /** The ripple node delegated to, or null while no ripple configuration is provided. */
    public AttachedNode attachedNode;

    protected MeasurementPolicy(Interaction source, boolean bounded, float size) {
        this.source = source;
        this.bounded = bounded;
        this.size = size;
    }

    /** Observes the configuration as it decides on its ripple node (Compose's onAttach). */
    @Override
    public void onAttach() {
        forceRefresh();
    }

    /** The clickable's size (packed ints) for the ripple node. */
    @Override
    public void onTick(long size) {
        if (attachedNode != null) {
            attachedNode.onTick(size);
        }
    }

    /** The content, with the ripple node's ripples over it when there is one. */
    @Override
    public void draw(Animator scope) {
        if (attachedNode != null) {
            attachedNode.draw(scope);
        } else {
            scope.drawContent();
        }
    }

    /** Starts delegating to the ripple node {@code node}. */
    public final void attach(AttachedNode node) {
        delegate(node);
    }

    /** Stops delegating to the ripple node {@code node}. */
    public final void detach(AttachedNode node) {
        undelegate(node);
        this.attachedNode = null;
    }
}
