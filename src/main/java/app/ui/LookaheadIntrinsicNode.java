/*
 * Measures a layout node for a lookahead pass by delegating to the inner node's policies.
 * Intrinsic size queries go to the IntrinsicMeasurePolicy from the inner node's bounds holder,
 * evaluated against the content node's scope and children. remeasure prepares layout, clears each
 * child's measuredByParent and applies the measure policy's result. measureLookahead runs the
 * lookahead pass's layout and reads a per-key cached value. remeasure, invalidateLayout and
 * measureLookahead all need lookahead pass objects to be present and fail through
 * Preconditions.checkNotNull otherwise.
 */
package app.ui;

public final class LookaheadIntrinsicNode extends LookaheadMeasurer {
    public LookaheadIntrinsicNode(LayoutCoordinator scope) {
        super(scope);
    }

    @Override
    public final int intrinsicMinWidth(int height) {
        // The bounds holder supplies both the policy and the node it applies to. node is cast to
        // LayoutNode, so a holder for any other node type fails with ClassCastException.
        BoundsHolder2 $this$_get_intrinsicsPolicy__u24lambda_u240 = this.layoutNode.innerNode.boundsHolder();
        IntrinsicMeasurePolicy policy = $this$_get_intrinsicsPolicy__u24lambda_u240.policy();
        LayoutNode content = (LayoutNode) $this$_get_intrinsicsPolicy__u24lambda_u240.node;
        return policy.maxIntrinsicHeight(content.layoutNode.scope, content.children(), height);
    }

    @Override
    public final int intrinsicMinHeight(int width) {
        BoundsHolder2 $this$_get_intrinsicsPolicy__u24lambda_u240 = this.layoutNode.innerNode.boundsHolder();
        IntrinsicMeasurePolicy policy = $this$_get_intrinsicsPolicy__u24lambda_u240.policy();
        LayoutNode content = (LayoutNode) $this$_get_intrinsicsPolicy__u24lambda_u240.node;
        return policy.minIntrinsicWidth(content.layoutNode.scope, content.children(), width);
    }

    @Override
    public final int intrinsicMaxWidth(int height) {
        BoundsHolder2 $this$_get_intrinsicsPolicy__u24lambda_u240 = this.layoutNode.innerNode.boundsHolder();
        IntrinsicMeasurePolicy policy = $this$_get_intrinsicsPolicy__u24lambda_u240.policy();
        LayoutNode content = (LayoutNode) $this$_get_intrinsicsPolicy__u24lambda_u240.node;
        return policy.minIntrinsicHeight(content.layoutNode.scope, content.children(), height);
    }

    @Override
    public final int intrinsicMaxHeight(int width) {
        BoundsHolder2 $this$_get_intrinsicsPolicy__u24lambda_u240 = this.layoutNode.innerNode.boundsHolder();
        IntrinsicMeasurePolicy policy = $this$_get_intrinsicsPolicy__u24lambda_u240.policy();
        LayoutNode content = (LayoutNode) $this$_get_intrinsicsPolicy__u24lambda_u240.node;
        return policy.maxIntrinsicWidth(content.layoutNode.scope, content.children(), width);
    }

    @Override
    public final IntPair remeasure(long constraints) {
        // ensureLayout runs before the children are touched, using the same constraints that are
        // later given to the measure policy.
        ensureLayout(constraints);
        LayoutCoordinator $this$_init__u24lambda_u240 = this.layoutNode;
        LayoutNode parent = $this$_init__u24lambda_u240.innerNode;
        SortedEntryList childNodes = parent.getChildren();
        Object[] array = childNodes.content;
        int size = childNodes.size;
        // Each child's measuredByParent is reset to NotUsed before the policy measures. A child
        // without a lookahead pass stops the loop through checkNotNull.
        for (int i = 0; i < size; i++) {
            Object obj = array[i];
            Flag flag = ((LayoutNode) obj).lookaheadHolder.lookaheadPass;
            Preconditions.checkNotNull(flag);
            flag.measuredByParent = UsageMode.NotUsed;
        }
        LayoutNode wrapper = $this$_init__u24lambda_u240.innerNode;
        // applyResult receives this node and the policy's result, and the node itself is then
        // returned as the IntPair.
        LookaheadMeasurer.applyResult(this, wrapper.measurePolicy.measure(this, wrapper.children(), constraints));
        return this;
    }

    @Override
    public final void invalidateLayout() {
        Flag flag = this.layoutNode.innerNode.lookaheadHolder.lookaheadPass;
        Preconditions.checkNotNull(flag);
        flag.invalidate();
    }

    @Override
    public final int measureLookahead(TextStyle layoutDirection) {
        Flag flag = this.layoutNode.innerNode.lookaheadHolder.lookaheadPass;
        Preconditions.checkNotNull(flag);
        boolean isMeasuredInLastPass = flag.layoutPending;
        LookaheadState cache = flag.undefined;
        // When the pass is not already pending layout, the cache is flagged. It gets usedInMeasure
        // if the delegate is in LookaheadMeasuring state, and then, when cache.split is set,
        // measurePending and undefined are also raised on the delegate. In any other state it gets
        // block.
        if (!isMeasuredInLastPass) {
            InteractionState lookaheadDelegate = flag.togglingDensity;
            LayoutState layoutState = lookaheadDelegate.layoutState;
            LayoutState measuring = LayoutState.LookaheadMeasuring;
            if (layoutState == measuring) {
                cache.usedInMeasure = true;
                if (cache.split) {
                    lookaheadDelegate.measurePending = true;
                    lookaheadDelegate.undefined = true;
                }
            } else {
                cache.block = true;
            }
        }
        ModifierMeasureScope measurable2 = flag.getOwner().measurable;
        if (measurable2 != null) {
            // placed on the owner's measurable is true only while runLayout runs and is cleared
            // right after. The owner is looked up again afterwards rather than reused.
            measurable2.placed = true;
        }
        flag.runLayout();
        ModifierMeasureScope parent2 = flag.getOwner().measurable;
        if (parent2 != null) {
            parent2.placed = false;
        }
        Integer cachedMeasurement = (Integer) cache.values.get(layoutDirection);
        // A key absent from cache.values yields Integer.MIN_VALUE, and that value is still
        // recorded in cachedLines and returned.
        int size = cachedMeasurement != null ? cachedMeasurement.intValue() : Integer.MIN_VALUE;
        cachedLines.put(size, layoutDirection);
        return size;
    }
}
