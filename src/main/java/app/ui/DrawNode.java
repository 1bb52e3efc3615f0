/*
 * Draw node that builds a draw result once and reuses it for every later draw until
 * invalidateCache runs. Changes to density, layout direction or measure, and a reset, all
 * invalidate the cache. Size comes from the node's layout-aware coordinator, and density and
 * layout direction come from its layout node.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class DrawNode extends DelegatingBase implements Releasable, LayoutMetrics, DrawTarget {
    public boolean cacheValid;
    public final DensityDelegate drawScope;
    public Function1 onBuildDrawCache;

    public DrawNode(DensityDelegate densityDelegate, Function1 callback) {
        this.drawScope = densityDelegate;
        this.onBuildDrawCache = callback;
        // Registers this node as the delegate of the draw scope, so the scope reads size, density
        // and direction from it.
        densityDelegate.delegate = this;
    }

    @Override
    public final long getSize() {
        return MathUtils.toSize(NodeLookup.requireCoordinator(this, NodeKinds.LAYOUT_AWARE).size);
    }

    /** {@link #getSize} under the name the draw cache's parameters give it. */
    @Override
    public final long getPackedSize() {
        return getSize();
    }

    @Override
    public final void onDensityChanged() {
        invalidateCache();
    }

    @Override
    public final DensityConverter getDensity() {
        return NodeLookup.requireLayoutNode(this).density;
    }

    @Override
    public final void draw(Animator scope) {
        boolean valid = this.cacheValid;
        DensityDelegate delegate = this.drawScope;
        if (!valid) {
            // Cleared first so the check below can catch a build that never set a result.
            delegate.drawResult = null;
            // The cache build runs with observeReads, under a TaskDispatcher that wraps this node
            // and the scope.
            BandSetFactory.observeReads(this, new TaskDispatcher(this, 8, delegate));
            if (delegate.drawResult == null) {
                // Fails loudly rather than drawing nothing when the build callback never sets a
                // result.
                throw StringFormatter.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            this.cacheValid = true;
        }
        ActionHolder result = delegate.drawResult;
        Checks.checkNotNull(result);
        // Drawing always uses the cached callback, so a valid cache skips the build step.
        result.callback.invoke(scope);
    }

    @Override
    public final void onLayoutDirectionChanged() {
        invalidateCache();
    }

    @Override
    public final void onMeasureChanged() {
        invalidateCache();
    }

    @Override
    public final LayoutDirection2 getLayoutDirection() {
        return NodeLookup.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final void onReset() {
        invalidateCache();
    }

    public final void invalidateCache() {
        this.cacheValid = false;
        this.drawScope.drawResult = null;
        // Also requests a redraw, so the next draw rebuilds the cache with the new state.
        ScopeProvider.invalidateDraw(this);
    }
}
