/*
 * Runs one of three layout steps for a LayoutDelegate, chosen by mode: 0 places children and
 * reconciles their placement order, 1 measures with the delegate's stored constraints, and any
 * other value places the wrapper at its pending position. Mode 0 snapshots each child's order,
 * resets it, calls placeChildren, then compares the new orders against the saved ones.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PlacementAction extends LambdaBase implements ValueProvider4 {
    /**
     * Any value other than 0 or 1 takes the default branch.
     */
    public final int mode;
    public final LayoutDelegate layoutDelegate;

    public PlacementAction(LayoutDelegate layoutDelegate, int i) {
        super(0);
        this.mode = i;
        this.layoutDelegate = layoutDelegate;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        LayoutDelegate layoutDelegate = this.layoutDelegate;
        switch (i) {
            case 0: {
                InteractionState interactionState = layoutDelegate.outerWrapper;
                interactionState.rank = 0;
                SortedEntryList children = interactionState.owner.getChildren();
                int count = children.count;
                // Each child's previous placeOrder moves to lookaheadPlaceOrder and the live order
                // is reset to Integer.MAX_VALUE, so after placeChildren any child still at
                // MAX_VALUE was not placed in this pass.
                for (int index = 0; index < count; index++) {
                    LayoutDelegate childDelegate = ((LayoutNode) children.items[index]).layoutState.delegate;
                    childDelegate.lookaheadPlaceOrder = childDelegate.placeOrder;
                    childDelegate.placeOrder = Integer.MAX_VALUE;
                    childDelegate.isPlaced = false;
                    // Only InLayoutBlock usage is cleared; other usage values carry over.
                    if (childDelegate.usage == UsageMode.InLayoutBlock) {
                        childDelegate.usage = UsageMode.NotUsed;
                    }
                }
                InteractionState interactionState2 = layoutDelegate.outerWrapper;
                SortedEntryList children2 = interactionState2.owner.getChildren();
                int count2 = children2.count;
                // current is cleared before placeChildren and copied into previous at the end, so
                // previous holds what this pass set.
                for (int index = 0; index < count2; index++) {
                    ((LayoutNode) children2.items[index]).layoutState.delegate.alignmentLinesHolder.current = false;
                }
                // Must run after both reset loops and before the comparisons, which read the
                // orders it assigns.
                layoutDelegate.getInnerCoordinator().getMeasureResult().placeChildren();
                LayoutNode content = interactionState2.owner;
                SortedEntryList children3 = content.getChildren();
                int count3 = children3.count;
                for (int index = 0; index < count3; index++) {
                    LayoutNode child = (LayoutNode) children3.items[index];
                    // Example: a child at order 1 before and 2 now only triggers re-sorting and a
                    // layer invalidation, while one at 0 before and still MAX_VALUE now is also
                    // marked not placed, along with its subtree.
                    if (child.layoutState.delegate.lookaheadPlaceOrder != child.getPlaceOrder()) {
                        content.markChildrenUnsorted();
                        content.invalidateLayer();
                        if (child.getPlaceOrder() == Integer.MAX_VALUE) {
                            InteractionState childState = child.layoutState;
                            // The lookahead delegate is touched only when enabled, and is expected
                            // to be non-null then.
                            if (childState.enabled) {
                                Flag flag = childState.lookaheadDelegate;
                                Preconditions.checkNotNull(flag);
                                flag.setPlaced(false);
                            }
                            childState.delegate.markSubtreeNotPlaced();
                        }
                    }
                }
                SortedEntryList children4 = content.getChildren();
                int count4 = children4.count;
                for (int index = 0; index < count4; index++) {
                    AlignmentLines alignmentLines = ((LayoutNode) children4.items[index]).layoutState.delegate.alignmentLinesHolder;
                    alignmentLines.previous = alignmentLines.current;
                }
                return Unit.INSTANCE;
            }
            case 1:
                layoutDelegate.outerWrapper.getConfig().performMeasure(layoutDelegate.constraints);
                return Unit.INSTANCE;
            default: {
                // The scope comes from placementParent when it has one, otherwise from the owner
                // found through requireOwner.
                ModifierMeasureScope placementParent = layoutDelegate.outerWrapper.getConfig().placementParent;
                InteractionState interactionState = layoutDelegate.outerWrapper;
                Placeable parentScope = placementParent != null ? placementParent.placementScope : null;
                if (parentScope == null) {
                    parentScope = ((ActionModeHost) LayoutNodes.requireOwner(interactionState.owner)).getPlacementScope();
                }
                // Both branches prepare the scope and place at pendingPosition plus positionOffset
                // with pendingZIndex; they differ only in passing the layer block or null.
                Function1 function1 = layoutDelegate.pendingLayerBlock;
                if (function1 == null) {
                    IntPair placeable = interactionState.getConfig();
                    long position = layoutDelegate.pendingPosition;
                    float zIndex = layoutDelegate.pendingZIndex;
                    Placeable.prepare(parentScope, placeable);
                    placeable.placeAt(PackedPoint.add(position, placeable.positionOffset), zIndex, null);
                } else {
                    IntPair placeable = interactionState.getConfig();
                    long position = layoutDelegate.pendingPosition;
                    float zIndex = layoutDelegate.pendingZIndex;
                    Placeable.prepare(parentScope, placeable);
                    placeable.placeAt(PackedPoint.add(position, placeable.positionOffset), zIndex, function1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
