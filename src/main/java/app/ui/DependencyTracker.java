package app.ui;

/**
 * Two Compose classes R8 merged under one name.
 * <ul>
 * <li>A graphics layer's ChildLayerDependenciesTracker ({@link GraphicsLayer2}, no-arg constructor): the child
 * layers drawn by the last recording ({@link #dependency} for the first, {@link #dependencies} for more), the
 * previous ones while a new recording runs, and whether one is running.</li>
 * <li>The ripple's StateLayer ({@link Ripple}, {@link RippleModifierNode}): the hover/focus/drag highlight whose
 * alpha animates in {@link #store}, drawn as a circle of the ripple colour, clipped to the bounds when bounded.</li>
 * </ul>
 */
public final class DependencyTracker {
    public boolean trackingInProgress;
    public Object dependency;
    public Object oldDependency;
    public Object dependencies;
    public Object oldDependencies;

    public final boolean bounded;
    public final ValueProvider4 rippleAlpha;
    /** The state layer's alpha (an animatable float, 0 while nothing is highlighted). */
    public final StateStore store;

    public DependencyTracker() {
        this.bounded = false;
        this.rippleAlpha = null;
        this.store = null;
    }

    public DependencyTracker(boolean bounded, ValueProvider4 rippleAlpha) {
        this.bounded = bounded;
        this.rippleAlpha = rippleAlpha;
        this.store = ScopeProvider.floatState(0.0f);
    }

    /** Draws the state layer: a circle of {@code color} at the layer's alpha, centred, clipped when bounded. */
    public final void draw(Animator scope, float radius, long color) {
        float alpha = ((Number) this.store.getValue()).floatValue();
        if (alpha <= 0.0f) {
            return;
        }
        long modulated = Color3.withAlpha(alpha, color);
        if (!this.bounded) {
            PaintScope.drawCircle(scope, modulated, radius, 0L, null, 20);
            return;
        }
        long size = scope.counter.getSize();
        GraphicsLayer canvas = scope.counter.getCanvas();
        canvas.save();
        canvas.clipRect(0.0f, 0.0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), 1);
        PaintScope.drawCircle(scope, modulated, radius, 0L, null, 20);
        canvas.restore();
    }

    /** {@link #draw} under the name the ripple node calls it by. */
    public final void drawLayer(Animator scope, float radius, long color) {
        draw(scope, radius, color);
    }
}
