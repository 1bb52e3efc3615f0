package app.ui;

/**
 * A ripple node that follows the theme (Compose's {@code DelegatingThemeAwareRippleNode}): while a
 * ripple configuration is provided where it stands it delegates to a ripple node ({@link #attachedNode})
 * made for its interactions, bounds, radius ({@link #size}) and colour; without one it has none
 * ({@link ResizeAction} kind 1 decides, as the configuration is read).
 */
public abstract class MeasurementPolicy extends ModifierNodeBase {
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
