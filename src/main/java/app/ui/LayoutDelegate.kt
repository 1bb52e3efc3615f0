/*
 * Measures and places a layout node on behalf of its InteractionState, sending size and intrinsic
 * queries to the outer coordinator, or to the lookahead delegate when the owner is a lookahead
 * root. measure records whether the parent called it from its measure block or its layout block,
 * then measure2 runs the measure block under the snapshot observer and reports whether the size
 * changed. placeAt may place the lookahead delegate first, then place either positions the outer
 * coordinator at once and finishes in completePlacement, or stores the arguments and defers to
 * placeRunnable. completePlacement assigns the place order and calls layoutChildren. attachNode
 * and detach set or clear isPlaced down the child tree.
 */
package app.ui

class LayoutDelegate(val state: InteractionState) : Placeable(), Constraints2, ViewHost, MeasurableNode {
    override fun getInfo(): Any? = parentData

    /**
     * The owner's children are refreshed on every call, but the cached delegate list is rebuilt
     * only while childrenDirty is set.
     */
    override fun getChildren(): List<*> {
        val state = this.state
        state.owner.refreshChildren()
        val dirty = childrenDirty
        val list = childrenList
        if (!dirty) {
            return list.asList()
        }
        val node = state.owner
        val children = node.children()
        val content = children.content
        val count = children.size
        // Existing slots are overwritten and missing ones appended, so 3 cached delegates with 5
        // children reuse 3 slots and append 2.
        for (index in 0 until count) {
            val child = content[index] as LayoutNode
            if (list.size <= index) {
                list.add(child.delegateState.measureDelegate)
            } else {
                val delegate = child.delegateState.measureDelegate
                list.content[index] = delegate
            }
        }
        // Drop delegates left over from children that were removed
        list.removeRange((node.childList() as ChildList).items.size, list.size)
        // Cleared only after a rebuild, so later calls return the cached list until the flag is
        // set again.
        childrenDirty = false
        return list.asList()
    }

    override fun getInnerCoordinator(): InnerCoordinator = state.owner.nodeChain.inner

    /**
     * Evaluates to null for a node without a parent, because of the safe-call chain.
     */
    override fun getParentHost(): ViewHost? = state.owner.parent()?.delegateState?.measureDelegate

    override fun isAttached(): Boolean = isPlaced

    override fun alignments(): AlignmentState = alignmentState

    /**
     * Set when a measure ends without a layout pass; layoutChildren runs the layout block while it
     * is set and then clears it.
     */
    var relayoutPending = false
    /**
     * While set, place stores its arguments and defers to placeRunnable instead of placing, and
     * layoutChildren may rerun the layout block.
     */
    var lookaheadRelayoutPending = false
    var zIndex = 0f
    var placeLayerBlock: LayerBlock? = null
    /**
     * Set by setPlacedUnderMotionFrame and consumed by placeAt, which treats it like a change of
     * position.
     */
    var placeOrder2 = false
    var isFirstPassFlag = false
    /**
     * pendingLayerBlock, pendingPosition and pendingZIndex hold the arguments of a deferred place
     * for placeRunnable.
     */
    var pendingLayerBlock: LayerBlock? = null
    var needsPlacementFlag = false
    var pendingZIndex = 0f
    /**
     * The last z-index sum from completePlacement, compared against each new sum to detect a
     * change.
     */
    var lastZIndex = 0f
    var lookaheadPlaced = false
    var measureChanged = false
    var placedByParent = false
    var isPlaced = false
    var parentData: Any? = null

    /**
     * Set only while getAlignmentLine queries the coordinator; while it is true, layoutChildren
     * skips a relayout that only lookaheadRelayoutPending asks for.
     */
    var isMeasuringInParent = false
    var hasPlacedOnce = false
    var isMeasureDirty = false

    /**
     * Marks the alignment state as read by the parent's measure or by its layout, depending on
     * which state the parent is in, before asking the outer coordinator for the line position.
     */
    override fun getAlignmentLine(line: AlignmentKey): Int {
        val state = this.state
        val parent = state.owner.parent()
        val parentState = parent?.delegateState?.layoutState
        val alignment = alignmentState
        if (parentState == NodeState.Measuring) {
            alignment.usedInParentMeasure = true
        } else {
            val currentParent = state.owner.parent()
            if (currentParent?.delegateState?.layoutState == NodeState.LayingOut) {
                alignment.usedInParentLayout = true
            }
        }
        isMeasuringInParent = true
        val position = state.outerCoordinator().getAlignmentLine(line)
        isMeasuringInParent = false
        return position
    }

    /**
     * Each intrinsic query goes to the lookahead delegate when the owner is a lookahead root;
     * otherwise it records intrinsics usage, which also requests a remeasure, and asks the outer
     * coordinator.
     */
    override fun maxIntrinsicWidth(h: Int): Int {
        val state = this.state
        if (LookaheadChecks.isLookaheadRoot(state.owner)) {
            val lookahead = state.lookaheadDelegate!!
            return lookahead.maxIntrinsicWidth(h)
        }
        trackIntrinsicsUsage()
        return state.outerCoordinator().maxIntrinsicWidth(h)
    }

    override fun minIntrinsicWidth(h: Int): Int {
        val state = this.state
        if (LookaheadChecks.isLookaheadRoot(state.owner)) {
            val lookahead = state.lookaheadDelegate!!
            return lookahead.minIntrinsicWidth(h)
        }
        trackIntrinsicsUsage()
        return state.outerCoordinator().minIntrinsicWidth(h)
    }

    override fun maxIntrinsicHeight(w: Int): Int {
        val state = this.state
        if (LookaheadChecks.isLookaheadRoot(state.owner)) {
            val lookahead = state.lookaheadDelegate!!
            return lookahead.maxIntrinsicHeight(w)
        }
        trackIntrinsicsUsage()
        return state.outerCoordinator().maxIntrinsicHeight(w)
    }

    override fun minIntrinsicHeight(w: Int): Int {
        val state = this.state
        if (LookaheadChecks.isLookaheadRoot(state.owner)) {
            val lookahead = state.lookaheadDelegate!!
            return lookahead.minIntrinsicHeight(w)
        }
        trackIntrinsicsUsage()
        return state.outerCoordinator().minIntrinsicHeight(w)
    }

    override fun measuredWidth(): Int = state.outerCoordinator().measuredWidth()

    override fun measuredHeight(): Int = state.outerCoordinator().measuredHeight()

    /**
     * The coordinator flag is written only when the value changes, and only then is placeOrder2
     * set for the next placeAt.
     */
    override fun setPlacedUnderMotionFrame(value: Boolean) {
        val state = this.state
        if (value != state.outerCoordinator().placedUnderMotionFrame) {
            state.outerCoordinator().placedUnderMotionFrame = value
            placeOrder2 = true
        }
    }

    override fun requestMeasure() {
        LayoutNode.requestRemeasure(state.owner, false, 7)
    }

    override fun forEachChild(visitor: ChildVisitor) {
        val children = state.owner.children()
        val content = children.content
        val count = children.size
        for (index in 0 until count) {
            visitor.visit((content[index] as LayoutNode).delegateState.measureDelegate)
        }
    }

    /**
     * On the change from unplaced to placed, notifies the inner coordinator and re-requests any
     * pending measure or lookahead measure. It then invalidates coordinator layers whose draw was
     * skipped and recurses into the placed children.
     */
    fun attachNode() {
        val wasPlaced = isPlaced
        isPlaced = true
        val node = state.owner
        if (!wasPlaced) {
            node.nodeChain.inner.onPlaced()
            if (node.isMeasurePending()) {
                LayoutNode.requestRemeasure(node, true, 6)
            } else if (node.delegateState.lookaheadMeasurePending) {
                LayoutNode.requestLookaheadRemeasure(node, true, 6)
            }
        }
        val chain = node.nodeChain
        var coordinator: Coordinator? = chain.outer
        val stop = chain.inner.wrapped
        // Stops at the inner coordinator's wrapped link, so the inner coordinator itself is still
        // visited.
        while (coordinator != stop && coordinator != null) {
            if (coordinator.layerDrawSkipped) {
                coordinator.invalidateLayer()
            }
            coordinator = coordinator.wrapped
        }
        val children = node.children()
        val content = children.content
        val count = children.size
        for (index in 0 until count) {
            val child = content[index] as LayoutNode
            // Children that still hold Int.MAX_VALUE have no place order and are skipped.
            if (child.placeOrder() != Int.MAX_VALUE) {
                child.delegateState.measureDelegate.attachNode()
                LayoutNode.rescheduleAfterPlace(child)
            }
        }
    }

    /**
     * Acts only when the delegate is placed: clears isPlaced, walks the coordinator chain like
     * attachNode, drops the layer block of each coordinator that has a layer and requests a
     * relayout for it, then detaches every child.
     */
    fun detach() {
        if (isPlaced) {
            var index = 0
            isPlaced = false
            val state = this.state
            val chain = state.owner.nodeChain
            var coordinator: Coordinator? = chain.outer
            val stop = chain.inner.wrapped
            while (coordinator != stop && coordinator != null) {
                val head = coordinator.headNode(NodeKinds.includesSelf(1048576))
                if (head != null && (head.node.aggregateKinds and 0x100000) != 0) {
                    val includeSelf = NodeKinds.includesSelf(1048576)
                    val tail = coordinator.tail()
                    val last = if (includeSelf) tail else tail.parent
                    if (includeSelf || last != null) {
                        var node = coordinator.headNode(includeSelf)
                        while (node != null && (node.aggregateKinds and 0x100000) != 0) {
                            if ((node.kinds and 0x100000) != 0) {
                                // Walks the matching nodes, expanding delegating nodes through a stack
                                var current: ModifierNode? = node
                                var stack: MutableVector<ModifierNode>? = null
                                while (current != null) {
                                    if ((current.kinds and 0x100000) != 0 && current is DelegatingModifierNode) {
                                        var delegate = current.delegate
                                        var matches = 0
                                        while (delegate != null) {
                                            if ((delegate.kinds and 0x100000) != 0) {
                                                // The first matching delegate is followed directly;
                                                // from the second match on, the current node and
                                                // each further match are pushed onto the stack.
                                                if (++matches == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // Exactly one match means current already points at it, so
                                        // the loop goes on without popping.
                                        if (matches == 1) {
                                            continue
                                        }
                                    }
                                    current = VectorStack.pop(stack)
                                }
                            }
                            if (node === last) {
                                break
                            }
                            node = node.child
                        }
                    }
                }
                // The layer block is cleared and a relayout requested for each coordinator that
                // has a layer, whatever the modifier walk above found.
                if (coordinator.layer != null) {
                    coordinator.updateLayerBlock(null, false)
                    coordinator.layoutNode.requestRelayout(false)
                }
                coordinator = coordinator.wrapped
            }
            val children = state.owner.children()
            val content = children.content
            val count = children.size
            while (index < count) {
                (content[index] as LayoutNode).delegateState.measureDelegate.detach()
                index++
            }
        }
    }

    /**
     * Runs only while coordinateUsers is positive; a child that reads coordinates during placement
     * gets a relayout request unless its lookaheadRelayoutPending is already set, and the walk
     * recurses into each child.
     */
    fun propagateRemeasure() {
        val state = this.state
        if (state.coordinateUsers > 0) {
            val children = state.owner.children()
            val content = children.content
            val count = children.size
            for (index in 0 until count) {
                val child = content[index] as LayoutNode
                val childState = child.delegateState
                val readsInPlacement = childState.readsCoordinatesInPlacement
                val delegate = childState.measureDelegate
                if ((readsInPlacement || childState.readsCoordinatesInModifierPlacement) && !delegate.lookaheadRelayoutPending) {
                    child.requestRelayout(false)
                }
                delegate.propagateRemeasure()
            }
        }
    }

    /**
     * Requests a remeasure of the owner. Then, only for a node with a parent and usage still
     * NotUsed, it takes the phase from the parent's layout state ordinal: 0 gives InMeasureBlock,
     * 2 gives InLayoutBlock, and any other copies the parent's usage.
     */
    fun trackIntrinsicsUsage() {
        val state = this.state
        LayoutNode.requestRemeasure(state.owner, false, 7)
        val node = state.owner
        val parent = node.parent()
        if (parent != null && node.intrinsicsUsage == LayoutPhase.NotUsed) {
            val ordinal = parent.delegateState.layoutState.ordinal
            node.intrinsicsUsage = if (ordinal != 0) {
                if (ordinal != 2) parent.intrinsicsUsage else LayoutPhase.InLayoutBlock
            } else {
                LayoutPhase.InMeasureBlock
            }
        }
    }

    /**
     * The z-index sum is the inner coordinator's value plus that of each layout modifier
     * coordinator from the outer one down to the inner. An inner value of 1f with modifiers of 2f
     * and 0.5f gives 3.5f, and any change from lastZIndex makes the parent invalidate its z-order
     * and its layer.
     */
    fun completePlacement() {
        needsPlacementFlag = true
        val state = this.state
        val parent = state.owner.parent()
        var zIndexSum = getInnerCoordinator().zIndex
        val node = state.owner
        val chain = node.nodeChain
        var coordinator: Coordinator? = chain.outer
        while (coordinator !== chain.inner) {
            zIndexSum += (coordinator as LayoutModifierNodeCoordinator).zIndex
            coordinator = coordinator.wrapped
        }
        if (zIndexSum != lastZIndex) {
            lastZIndex = zIndexSum
            if (parent != null) {
                parent.invalidateZOrder()
            }
            if (parent != null) {
                parent.invalidateLayer()
            }
        }
        // A first placement invalidates the parent's layer and attaches the subtree; a node that
        // is already placed only gets onPlaced on its inner coordinator.
        if (!isPlaced) {
            if (parent != null) {
                parent.invalidateLayer()
            }
            attachNode()
            if (lookaheadPlaced && parent != null) {
                parent.requestRelayout(false)
            }
        } else {
            node.nodeChain.inner.onPlaced()
        }
        if (parent != null) {
            // A place order is taken from the parent's counter only while the parent is laying out
            // and this is not a lookahead placement, and a second assignment is reported as a
            // state error. A root always gets order 0.
            if (!lookaheadPlaced) {
                val parentState = parent.delegateState
                if (parentState.layoutState == NodeState.LayingOut) {
                    if (placeOrder != Int.MAX_VALUE) {
                        LayoutErrors.stateError("Place was called on a node which was placed already")
                    }
                    // A counter at 3 gives this node order 3 and leaves 4 for the next sibling.
                    placeOrder = parentState.nextChildPlaceOrder
                    parentState.nextChildPlaceOrder = placeOrder + 1
                }
            }
        } else {
            placeOrder = 0
        }
        layoutChildren()
    }

    /**
     * The layout state stays LayingOut during placement and is set back to Idle at the end.
     */
    fun place(position: Long, zIndex: Float, layerBlock: LayerBlock?) {
        val state = this.state
        if (state.owner.isDeactivated) {
            LayoutErrors.requireError("place is called on a deactivated node")
        }
        state.layoutState = NodeState.LayingOut
        // Captured before hasPlacedOnce is set, so the rect manager learns whether this is the
        // first placement.
        val firstPlacement = !hasPlacedOnce
        placedPosition = position
        this.zIndex = zIndex
        placeLayerBlock = layerBlock
        hasPlacedOnce = true
        needsPlacementFlag = false
        val node = state.owner
        val owner = NodeOwners.requireOwner(node) as ActionModeHost
        owner.rectManager.onNodePositioned(node, position, firstPlacement)
        // Places at once only when no lookahead relayout is pending and the node is attached;
        // otherwise the arguments go to the pending fields and placeRunnable runs under the
        // snapshot observer's placement reads.
        if (!lookaheadRelayoutPending && isPlaced) {
            val outer = state.outerCoordinator()
            // The coordinator's own positionOffset is added to the position the parent gave.
            outer.placeSelf(OffsetMath.add(position, outer.positionOffset), zIndex, layerBlock)
            completePlacement()
        } else {
            alignmentState.usedInModifierLayout = false
            state.updateReadsCoordinatesInModifierPlacement(false)
            pendingLayerBlock = layerBlock
            pendingPosition = position
            pendingZIndex = zIndex
            val snapshotObserver = owner.snapshotObserver
            snapshotObserver.observe(node, snapshotObserver.placementReads, placeRunnable)
        }
        state.layoutState = NodeState.Idle
    }

    /**
     * Returns whether the outer coordinator's size differs from this delegate's stored size. When
     * no measure is pending and the constraints are unchanged, the measure block is skipped; the
     * subtree measure is forced, intrinsics are reset, and the result is false.
     */
    fun measure2(constraints: Long): Boolean {
        val state = this.state
        if (state.owner.isDeactivated) {
            LayoutErrors.requireError("measure is called on a deactivated node")
        }
        val node = state.owner
        val owner = NodeOwners.requireOwner(node)
        val parent = node.parent()
        val allowed = node.allowsRemeasure
        // Once true, allowsRemeasure stays true, and a node also takes it from a parent that
        // allows it.
        node.allowsRemeasure = allowed || parent != null && parent.allowsRemeasure
        if (!node.isMeasurePending() && ConstraintChecks.same(measurementConstraints, constraints)) {
            (owner as ActionModeHost).forceMeasureSubtree(node, false)
            node.resetSubtreeIntrinsics()
            return false
        }
        alignmentState.usedInModifierMeasure = false
        val children = node.children()
        val content = children.content
        val count = children.size
        // The children's flags for use in parent measure are reset, so their getAlignmentLine
        // calls during the measure block can set them again.
        for (index in 0 until count) {
            (content[index] as LayoutNode).delegateState.measureDelegate.alignmentState.usedInParentMeasure = false
        }
        isMeasureDirty = true
        val previousSize = state.outerCoordinator().measuredSize
        updateMeasurementConstraints(constraints)
        // Starting a measure while the state is not Idle is reported as a state error.
        if (state.layoutState != NodeState.Idle) {
            LayoutErrors.stateError("layout state is not idle before measure starts")
        }
        lastConstraints = constraints
        state.layoutState = NodeState.Measuring
        measureChanged = false
        val snapshotObserver = (NodeOwners.requireOwner(node) as ActionModeHost).snapshotObserver
        snapshotObserver.observe(node, snapshotObserver.measureReads, measureRunnable)
        // Still measuring here means the measure block finished without a layout pass
        if (state.layoutState == NodeState.Measuring) {
            // Both relayout flags are set, so the next layoutChildren runs the layout block.
            lookaheadRelayoutPending = true
            relayoutPending = true
            state.layoutState = NodeState.Idle
        }
        val sizeChanged = !(SizeChecks.same(state.outerCoordinator().measuredSize, previousSize) &&
            state.outerCoordinator().width == width &&
            state.outerCoordinator().height == height)
        val outerWidth = state.outerCoordinator().width
        // Width goes into the high 32 bits and height into the low 32, so a width of 100 and a
        // height of 50 pack as (100 shl 32) or 50.
        updateMeasuredSize((state.outerCoordinator().height.toLong() and 0xffffffffL) or (outerWidth.toLong() shl 32))
        return sizeChanged
    }

    /**
     * Records in layoutPass whether the parent measured this from its measure block (parent state
     * ordinal 0) or its layout block (ordinal 2), and rejects any other parent state; a root gets
     * NotUsed. A lookahead root measures its lookahead delegate first with the same constraints.
     */
    override fun measure(constraints: Long): Placeable {
        val state = this.state
        val node = state.owner
        val usage = node.intrinsicsUsage
        val notUsed = LayoutPhase.NotUsed
        if (usage == notUsed) {
            node.clearIntrinsicsUsage()
        }
        if (LookaheadChecks.isLookaheadRoot(state.owner)) {
            val lookahead = state.lookaheadDelegate!!
            lookahead.measuredByParent = notUsed
            lookahead.measure(constraints)
        }
        val measuredNode = state.owner
        val parent = measuredNode.parent()
        if (parent != null) {
            // A layoutPass already set by an earlier call makes a repeated measure an error unless
            // the node allows remeasure.
            if (layoutPass != notUsed && !measuredNode.allowsRemeasure) {
                LayoutErrors.stateError("measure() may not be called multiple times on the same Measurable. If you want to get the content size of the Measurable before calculating the final constraints, please use methods like minIntrinsicWidth()/maxIntrinsicWidth() and minIntrinsicHeight()/maxIntrinsicHeight()")
            }
            val parentState = parent.delegateState
            val ordinal = parentState.layoutState.ordinal
            val phase: LayoutPhase
            if (ordinal != 0) {
                if (ordinal != 2) {
                    throw IllegalStateException("Measurable could be only measured from the parent's measure or layout block. Parents state is "
                            + parentState.layoutState)
                }
                phase = LayoutPhase.InLayoutBlock
            } else {
                phase = LayoutPhase.InMeasureBlock
            }
            layoutPass = phase
        } else {
            layoutPass = notUsed
        }
        measure2(constraints)
        return this
    }

    /**
     * isFirstPassFlag is true only while this runs. When a lookahead relayout is pending, children
     * with a pending measure that were measured in the measure block are remeasured first, and a
     * true result requests a remeasure of this node.
     */
    override fun layoutChildren() {
        isFirstPassFlag = true
        val alignment = alignmentState
        alignment.refreshQueryOwner()
        val pending = lookaheadRelayoutPending
        val state = this.state
        if (pending) {
            val children = state.owner.children()
            val content = children.content
            val count = children.size
            for (index in 0 until count) {
                val child = content[index] as LayoutNode
                if (child.isMeasurePending() && child.delegateState.measureDelegate.layoutPass == LayoutPhase.InMeasureBlock && LayoutNode.remeasure(child)) {
                    LayoutNode.requestRemeasure(state.owner, false, 7)
                }
            }
        }
        // The layout block runs if relayoutPending is set, or if only lookaheadRelayoutPending is
        // set while neither getAlignmentLine nor placement for alignment is in progress; the
        // previous layout state is restored afterwards.
        if (relayoutPending || !isMeasuringInParent && !getInnerCoordinator().placingForAlignment && lookaheadRelayoutPending) {
            lookaheadRelayoutPending = false
            val previousState = state.layoutState
            state.layoutState = NodeState.LayingOut
            state.updateReadsCoordinatesInPlacement(false)
            val node = state.owner
            val snapshotObserver = (NodeOwners.requireOwner(node) as ActionModeHost).snapshotObserver
            snapshotObserver.observe(node, snapshotObserver.layoutReads, layoutRunnable)
            state.layoutState = previousState
            // DensityConverter read while placing for alignment may be stale, so another layout is
            // requested.
            if (getInnerCoordinator().placingForAlignment && state.readsCoordinatesInPlacement) {
                requestLayout()
            }
            relayoutPending = false
        }
        if (alignment.usedInParentLayout) {
            alignment.previouslyUsedInParentLayout = true
        }
        // Alignment lines are recalculated only when they are both dirty and required.
        if (alignment.dirty && alignment.isRequired()) {
            alignment.recalculate()
        }
        isFirstPassFlag = false
    }

    /**
     * A new position or a set placeOrder2 triggers propagateRemeasure. For a node that reads
     * coordinates in placement, it also sets lookaheadRelayoutPending, so place defers to
     * placeRunnable.
     */
    override fun placeAt(position: Long, zIndex: Float, layerBlock: LayerBlock?) {
        placedByParent = true
        val samePosition = OffsetMath.same(position, placedPosition)
        val state = this.state
        if (!samePosition || placeOrder2) {
            if (state.readsCoordinatesInModifierPlacement || state.readsCoordinatesInPlacement || placeOrder2) {
                lookaheadRelayoutPending = true
                placeOrder2 = false
            }
            propagateRemeasure()
        }
        val lookahead = state.lookaheadDelegate
        val placeLookahead: Boolean
        // The lookahead delegate is placed here when the owner is a lookahead root or is marked as
        // detached from lookahead; a delegate not yet placed outside an active lookahead pass gets
        // that mark.
        if (lookahead != null) {
            val lookaheadState = lookahead.state
            val detached: Boolean
            if (LookaheadChecks.isLookaheadRoot(lookaheadState.owner)) {
                detached = true
            } else {
                if (lookahead.placement == LookaheadPlacement.IsNotPlaced && !lookaheadState.lookaheadPassActive) {
                    lookaheadState.detachedFromLookahead = true
                }
                detached = lookaheadState.detachedFromLookahead
            }
            placeLookahead = detached
        } else {
            placeLookahead = false
        }
        if (placeLookahead) {
            val lookaheadLayer = state.outerCoordinator().lookaheadLayer
            val node = state.owner
            var placer = lookaheadLayer?.placer
            if (placer == null) {
                placer = (NodeOwners.requireOwner(node) as ActionModeHost).placementScope
            }
            val lookaheadDelegate = state.lookaheadDelegate!!
            val parent = node.parent()
            if (parent != null) {
                parent.delegateState.nextChildLookaheadPlaceOrder = 0
            }
            lookaheadDelegate.placeOrder = Int.MAX_VALUE
            // The position packs x in the high 32 bits and y in the low 32, so (10 shl 32) or 20
            // places at x 10, y 20.
            Placeable.place(placer, lookaheadDelegate, (position shr 32).toInt(), (0xffffffffL and position).toInt())
        }
        val currentLookahead = state.lookaheadDelegate
        // Any lookahead delegate must be placed by this point, earlier or just above; otherwise a
        // state error is reported.
        if (currentLookahead != null && !currentLookahead.placed) {
            LayoutErrors.stateError("Error: Placement happened before lookahead.")
        }
        place(position, zIndex, layerBlock)
    }

    override fun requestLayout() {
        state.owner.requestRelayout(false)
    }

    var previousPlaceOrder: Int = Int.MAX_VALUE
    /**
     * Int.MAX_VALUE means no place order has been assigned; completePlacement treats any other
     * value during the parent's layout as a second placement.
     */
    var placeOrder: Int = Int.MAX_VALUE
    var layoutPass: LayoutPhase = LayoutPhase.NotUsed
        get() = field
        set(value) {
            field = value
        }
    var placedPosition: Long = 0L
    var enabled = true
    val alignmentState: AlignmentState = AlignmentState(this, 0)
    val childrenList: MutableVector<LayoutDelegate> = MutableVector(arrayOfNulls<LayoutDelegate>(16))
    /**
     * Starts true, so the first getChildren call builds the list.
     */
    var childrenDirty = true
    var lastConstraints: Long = Constraints.create(0, 0, 15)
    /**
     * The three runnables differ by the int passed to DelegateAction; measure2, layoutChildren and
     * place each hand one to the snapshot observer.
     */
    val measureRunnable: DelegateAction = DelegateAction(this, 1)
    val layoutRunnable: DelegateAction = DelegateAction(this, 0)
    var pendingPosition: Long = 0L
    val placeRunnable: DelegateAction = DelegateAction(this, 2)
}
