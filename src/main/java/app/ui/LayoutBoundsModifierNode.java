/*
 * Acts as the innermost coordinator of a layout node. measure runs the node's measure policy over
 * its children, and the four intrinsic queries go to the layout policy of the node's intrinsics
 * policy. performDraw paints the placed children in z-order and then, when the owner asks for it,
 * a one-pixel bounds outline. Hit tests walk the children from topmost to bottommost and stop at
 * the first direct hit that is not cancelled. A lookahead delegate is created in the constructor
 * when the node has a lookahead root, or later through ensureLookaheadDelegate, and alignment-line
 * queries go to it whenever it exists.
 */
package app.ui;

/** Innermost coordinator of a content node: measures, places, draws and hit-tests its children. */
public final class LayoutBoundsModifierNode extends LayoutCoordinator {
    /**
     * One paint object shared by all instances for the bounds outline, with stroke width 1.
     */
    public static final PaintWrapper boundsPaint;
    public final TailNode measureNode;
    public LookaheadIntrinsicNode delegate;

    static {
        PaintWrapper paint = Composables.createPaint();
        int i = Color3.defaultIndex;
        paint.setColor2(Color3.boundsColor);
        paint.setStrokeWidth2(1.0f);
        paint.setStyle2(1);
        boundsPaint = paint;
    }

    public LayoutBoundsModifierNode(LayoutNode content) {
        super(content);
        TailNode tailNode = new TailNode();
        tailNode.childKindSet = 0;
        this.measureNode = tailNode;
        measureNode.coordinator = this;
        // Set only when the content node has a lookahead root; otherwise it stays null until
        // ensureLookaheadDelegate runs.
        this.delegate = content.lookaheadRoot != null ? new LookaheadIntrinsicNode(this) : null;
    }

    @Override
    public final DelegatingBase getMeasureNode() {
        return this.measureNode;
    }

    @Override
    public final void hitTestChildren(DataStoreProvider pointerInputEventPass, long j, HitResults hitTestResult, int i, boolean z) {
        LayoutNode node = this.contentNode;
        boolean hitTestable;
        // Mode 1 always hit-tests; other modes skip the node when its lookahead delegate is marked
        // excluded.
        switch (pointerInputEventPass.mode) {
            case 1:
                hitTestable = true;
                break;
            default:
                PromptSink lookahead = node.getLookaheadDelegate();
                hitTestable = !(lookahead != null && lookahead.excluded);
                break;
        }
        boolean hit = false;
        if (hitTestable) {
            if (isWithinBounds(j)) {
                hit = true;
            } else if (i == 1 && (Float.floatToRawIntBits(touchTargetDistance(j, minimumTouchTargetSize())) & Integer.MAX_VALUE) < 2139095040) {
                // A finite touch-target distance still counts, but outside the bounds.
                z = false;
                hit = true;
            }
        }
        if (hit) {
            // The starting depth is saved here and restored after the child loop, so changes made
            // while visiting children do not leak to the caller.
            int i2 = hitTestResult.depth;
            SortedEntryList children = node.getZOrderChildren();
            Object[] objArr = children.items;
            // Goes from the last z-order child backward, so the topmost child is tried first.
            outer: for (int i3 = children.size - 1; i3 >= 0; i3--) {
                LayoutNode content = (LayoutNode) objArr[i3];
                if (content.isPlaced()) {
                    switch (pointerInputEventPass.mode) {
                        case 1:
                            content.hitTest(j, hitTestResult, i, z);
                            break;
                        default:
                            // Other modes enter through the child's outer coordinator, using the
                            // position converted into the child's space and passing type 1.
                            content.nodes.outerCoordinator.hitTest(LayoutCoordinator.pointerInputSource, content.nodes.outerCoordinator.fromParentPosition(j), hitTestResult, 1, z);
                            break;
                    }
                    long distance = hitTestResult.bestHitDistance();
                    // A negative distance that lies in the layer and outside the expanded bounds
                    // counts as a direct hit; this ends the search unless a pointer-input node
                    // below reports it is cancelled.
                    if (CompositeKeyHash.distanceOf(distance) < 0.0f && CompositeKeyHash.isInLayer(distance) && !CompositeKeyHash.isInExpandedBounds(distance)) {
                        LayoutCoordinator config2 = content.nodes.outerCoordinator;
                        DelegatingBase head = config2.findHead(NodeKinds.mask(NodeKinds.POINTER_INPUT));
                        if (head != null && head.attached) {
                            // Walking an unattached chain is a precondition failure.
                            if (!head.node.attached) {
                                PreconditionErrors.fail("visitLocalDescendants called on an unattached node");
                            }
                            DelegatingBase delegatingBase = head.node;
                            // The chain is only walked when the head's childKindSet includes the
                            // pointer-input bit.
                            if ((delegatingBase.childKindSet & NodeKinds.POINTER_INPUT) != 0) {
                                while (delegatingBase != null) {
                                    if ((delegatingBase.kindSet & NodeKinds.POINTER_INPUT) != 0) {
                                        SortedEntryList sortedEntryList = null;
                                        DelegatingBase delegatingBase2 = delegatingBase;
                                        while (delegatingBase2 != null) {
                                            if (delegatingBase2 instanceof FrameSink) {
                                                if (((FrameSink) delegatingBase2).isCancelled()) {
                                                    // The depth becomes one less than the entry count,
                                                    // and the search moves on to the next sibling
                                                    // underneath.
                                                    hitTestResult.depth = -1 + hitTestResult.entries.size;
                                                    continue outer;
                                                }
                                            } else if ((delegatingBase2.kindSet & NodeKinds.POINTER_INPUT) != 0 && (delegatingBase2 instanceof ModifierNodeBase)) {
                                                int i4 = 0;
                                                // Counts the pointer-input delegates: exactly one is
                                                // visited directly, and with two or more all are
                                                // queued in the pending list.
                                                for (DelegatingBase delegatingBase3 = ((ModifierNodeBase) delegatingBase2).firstDelegate; delegatingBase3 != null; delegatingBase3 = delegatingBase3.child) {
                                                    if ((delegatingBase3.kindSet & NodeKinds.POINTER_INPUT) != 0) {
                                                        i4++;
                                                        if (i4 == 1) {
                                                            delegatingBase2 = delegatingBase3;
                                                        } else {
                                                            if (sortedEntryList == null) {
                                                                sortedEntryList = new SortedEntryList(new DelegatingBase[16]);
                                                            }
                                                            if (delegatingBase2 != null) {
                                                                sortedEntryList.add(delegatingBase2);
                                                                delegatingBase2 = null;
                                                            }
                                                            sortedEntryList.add(delegatingBase3);
                                                        }
                                                    }
                                                }
                                                // A single delegate replaces the current node in
                                                // place, so the loop continues without popping.
                                                if (i4 == 1) {
                                                    continue;
                                                }
                                            }
                                            // The next node to inspect comes from the pending list
                                            // of queued delegates.
                                            delegatingBase2 = CompositeKeyHash.pop(sortedEntryList);
                                        }
                                    }
                                    delegatingBase = delegatingBase.child;
                                }
                            }
                        }
                        // Any direct hit that is not cancelled stops the search, so siblings
                        // underneath are not tested.
                        break outer;
                    }
                }
            }
            hitTestResult.depth = i2;
        }
    }

    @Override
    public final int alignmentLinePosition(AlignmentKey alignmentLine) {
        LookaheadIntrinsicNode lookaheadIntrinsicNode = this.delegate;
        if (lookaheadIntrinsicNode != null) {
            // With a lookahead delegate present, the query goes to it and the measure pass is not
            // touched.
            return lookaheadIntrinsicNode.alignmentLinePosition(alignmentLine);
        }
        MeasurePass measurePass = this.contentNode.layoutDelegate.measurePass;
        boolean layingOut = measurePass.layingOut;
        AlignmentLineState lines = measurePass.alignmentLines;
        // Outside layout, the line is flagged as used during measure or during placement,
        // depending on the owner's phase; dirty lines during measuring also mark measure and
        // layout as pending.
        if (!layingOut) {
            if (measurePass.owner.phase == LayoutPhase.Measuring) {
                lines.usedDuringMeasure = true;
                if (lines.dirty) {
                    measurePass.measurePending = true;
                    measurePass.layoutPending = true;
                }
            } else {
                lines.usedDuringPlacement = true;
            }
        }
        // placingForAlignment is true only while layoutChildren runs, so the inner coordinator can
        // tell this layout apart from normal placement.
        measurePass.getInnerCoordinator().placingForAlignment = true;
        measurePass.layoutChildren();
        measurePass.getInnerCoordinator().placingForAlignment = false;
        Integer integer = (Integer) lines.values.get(alignmentLine);
        if (integer != null) {
            return integer;
        }
        // A line that was never reported gives Integer.MIN_VALUE.
        return Integer.MIN_VALUE;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        // Each intrinsic query passes the intrinsics node's outer coordinator, its child
        // measurables and the given cross-axis size on to the layout policy.
        IntrinsicsPolicy policy = this.contentNode.getIntrinsicsPolicy();
        LayoutPolicy layoutPolicy = policy.getLayoutPolicy();
        LayoutNode node = (LayoutNode) policy.node;
        return layoutPolicy.minIntrinsicWidth(node.nodes.outerCoordinator, node.getChildMeasurables(), i);
    }

    @Override
    public final PlacedItem measure(long j) {
        // The constraints are stored before measuring, because the policy receives this
        // coordinator as its measure scope.
        setConstraints(j);
        LayoutNode node = this.contentNode;
        SortedEntryList children = node.getChildren();
        Object[] objArr = children.items;
        int size = children.size;
        // Every child starts this pass with usage NotUsed before the policy measures any of them.
        for (int i = 0; i < size; i++) {
            ((LayoutNode) objArr[i]).layoutDelegate.measurePass.usage = UsageKind.NotUsed;
        }
        setMeasureResult(node.measurePolicy.measure(this, node.getChildMeasurables(), j));
        onMeasured();
        // Returns this coordinator itself as the placed result once the measure result is set.
        return this;
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        IntrinsicsPolicy policy = this.contentNode.getIntrinsicsPolicy();
        LayoutPolicy layoutPolicy = policy.getLayoutPolicy();
        LayoutNode node = (LayoutNode) policy.node;
        return layoutPolicy.minIntrinsicHeight(node.nodes.outerCoordinator, node.getChildMeasurables(), i);
    }

    @Override
    public final void performDraw(DrawCanvas canvas, DrawLayer layer) {
        LayoutNode node = this.contentNode;
        NodeOwner owner = LayoutNodes.requireOwner(node);
        SortedEntryList children = node.getZOrderChildren();
        Object[] objArr = children.items;
        int size = children.size;
        // Children are drawn in z-order list order, and only the placed ones.
        for (int i = 0; i < size; i++) {
            LayoutNode child = (LayoutNode) objArr[i];
            if (child.isPlaced()) {
                child.draw(canvas, layer);
            }
        }
        if (((ActionModeHost) owner).getShowLayoutBounds()) {
            long boundsSize = this.measuredSize;
            // measuredSize packs the width in its high 32 bits and the height in its low 32 bits;
            // the half-pixel inset keeps the 1-pixel stroke inside, e.g. a 100x40 size gives the
            // rect (0.5, 0.5, 99.5, 39.5).
            canvas.drawRect(0.5f, 0.5f, (int) (boundsSize >> 32) - 0.5f, (int) (boundsSize & 0xffffffffL) - 0.5f, boundsPaint);
        }
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        IntrinsicsPolicy policy = this.contentNode.getIntrinsicsPolicy();
        LayoutPolicy layoutPolicy = policy.getLayoutPolicy();
        LayoutNode node = (LayoutNode) policy.node;
        return layoutPolicy.maxIntrinsicWidth(node.nodes.outerCoordinator, node.getChildMeasurables(), i);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        IntrinsicsPolicy policy = this.contentNode.getIntrinsicsPolicy();
        LayoutPolicy layoutPolicy = policy.getLayoutPolicy();
        LayoutNode node = (LayoutNode) policy.node;
        return layoutPolicy.maxIntrinsicHeight(node.nodes.outerCoordinator, node.getChildMeasurables(), i);
    }

    @Override
    public final void placeAt(long j, float f, LayerBlock block) {
        placeSelf(j, f, block);
        // During shallow placement only this coordinator is positioned, and the measure pass is
        // not notified.
        if (isShallowPlacing) {
            return;
        }
        this.contentNode.layoutDelegate.measurePass.onPlaced();
    }

    @Override
    public final void ensureLookaheadDelegate() {
        // Creates the delegate at most once, so later calls keep the existing instance.
        if (this.delegate == null) {
            this.delegate = new LookaheadIntrinsicNode(this);
        }
    }

    @Override
    public final LookaheadBase getLookahead() {
        return this.delegate;
    }
}
