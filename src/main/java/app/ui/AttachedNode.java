package app.ui;

/**
 * The ripple node a theme-aware ripple ({@link MeasurementPolicy}) delegates to: a
 * {@link RippleModifierNode} whose colour is the policy's (its own colour, else the ripple
 * configuration's, else the content colour) and whose alpha is read through {@code alpha}.
 */
public final class AttachedNode extends RippleModifierNode {
    public final PolicyAction contentColor;

    public AttachedNode(Interaction source, boolean bounded, float radius, PolicyAction contentColor, ResizeAction alpha) {
        super(source, bounded, radius, new TimeoutSource(0, contentColor.policy), alpha);
        this.contentColor = contentColor;
    }
}
