/*
 * Wraps a NodeCoordinator and answers coordinate queries by delegating to the wrapped node's
 * coordinator, shifting points and results by offsetToRoot. positionIn maps a point into another
 * ColorSpace2. When the target is also a wrapper, it goes through their common lookahead ancestor,
 * or else through each side's root. For any other target, it goes through the root's lookahead
 * coordinates and the root coordinator's parent. duplicate and the non-wrapper path of positionIn
 * throw an illegal-state error when the relevant tail is not attached.
 */
package app.ui;

public final class LayoutCoordinatesWrapper implements ColorSpace2 {
    public final NodeCoordinator wrapped;

    public LayoutCoordinatesWrapper(NodeCoordinator nodeCoordinator) {
        this.wrapped = nodeCoordinator;
    }

    @Override
    public final AudioSessionMetrics adaptTo(ColorSpace2 colorSpace2, boolean z) {
        // Delegated without any offset shift.
        return this.wrapped.coordinator.adaptTo(colorSpace2, z);
    }

    @Override
    public final long convertFrom(ColorSpace2 colorSpace2, long j) {
        // Converting from another space is the same as finding this wrapper's position in it.
        return positionIn(colorSpace2, j);
    }

    @Override
    public final void convertComponents(ColorSpace2 colorSpace2, float[] fArr) {
        this.wrapped.coordinator.convertComponents(colorSpace2, fArr);
    }

    @Override
    public final ColorSpace2 duplicate() {
        if (!isLinear()) {
            StateErrors.throwIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // Goes from the layout node's outer coordinator to its parent and returns that parent's
        // lookahead coordinates. Returns null when there is no parent or no lookahead delegate.
        NodeBase parent = this.wrapped.coordinator.layoutNode.nodes.outerCoordinator.parent;
        if (parent != null) {
            NodeCoordinator lookaheadDelegate = parent.getLookaheadDelegate();
            if (lookaheadDelegate != null) {
                return lookaheadDelegate.lookaheadCoordinates;
            }
        }
        return null;
    }

    @Override
    public final long decodeLong(long j) {
        // The coordinator's result is shifted by offsetToRoot so it is expressed in this wrapper's
        // space.
        return Offset.plus(this.wrapped.coordinator.decodeLong(j), offsetToRoot());
    }

    @Override
    public final long encode(long j) {
        return Offset.plus(this.wrapped.coordinator.encode(j), offsetToRoot());
    }

    @Override
    public final void getComponents(float[] fArr) {
        this.wrapped.coordinator.getComponents(fArr);
    }

    @Override
    public final boolean isLinear() {
        return this.wrapped.coordinator.getTail().attached;
    }

    @Override
    public final long toLinearLong(long j) {
        // The input is shifted by offsetToRoot before the coordinator sees it; the two methods
        // below do the same.
        return this.wrapped.coordinator.toLinearLong(Offset.plus(j, offsetToRoot()));
    }

    @Override
    public final long toSrgbLong(long j) {
        return this.wrapped.coordinator.toSrgbLong(Offset.plus(j, offsetToRoot()));
    }

    @Override
    public final long toXyzLong(long j) {
        return this.wrapped.coordinator.toXyzLong(Offset.plus(j, offsetToRoot()));
    }

    @Override
    public final long getWhitePoint() {
        // For example, width 100 and height 50 pack to 0x0000006400000032. The mask stops a
        // negative height from filling the high half.
        IntPair placeable = this.wrapped;
        // width in the high 32 bits, height in the low 32 bits
        return (long) placeable.width << 32 | placeable.height & 0xffffffffL;
    }

    /**
     * Takes where this wrapper's origin lies in the root's lookahead coordinates and subtracts
     * what wrapped.coordinator.localPositionOf gives for the root coordinator's origin.
     */
    public final long offsetToRoot() {
        NodeCoordinator wrapped = this.wrapped;
        NodeCoordinator findRootCoordinates = FocusModifier.findRootCoordinates(wrapped);
        long rootPosition = positionIn(findRootCoordinates.lookaheadCoordinates, 0L);
        NodeBase rootCoordinator = findRootCoordinates.coordinator;
        return Offset.minus(rootPosition, wrapped.coordinator.localPositionOf(rootCoordinator, 0L));
    }

    public final long positionIn(ColorSpace2 colorSpace2, long j) {
        boolean isWrapper = colorSpace2 instanceof LayoutCoordinatesWrapper;
        NodeCoordinator wrapped = this.wrapped;
        if (isWrapper) {
            NodeCoordinator nodeCoordinator = ((LayoutCoordinatesWrapper) colorSpace2).wrapped;
            // The other coordinator is told its coordinates are being read before the ancestor
            // search.
            nodeCoordinator.coordinator.onCoordinatesUsed();
            NodeCoordinator commonAncestor = wrapped.coordinator.findCommonAncestor(nodeCoordinator.coordinator).getLookaheadDelegate();
            if (commonAncestor != null) {
                // Works in integers: the other side's position in the ancestor, plus the rounded
                // point, minus this side's position. For example, other at (10,0), point (2.4,3.6)
                // rounded to (2,4), and this at (5,0) give (7,4).
                long offset = IntOffset.minus(IntOffset.plus(nodeCoordinator.relativePositionTo(commonAncestor, false), PackedPoint.round(j)), wrapped.relativePositionTo(commonAncestor, false));
                // Each 32-bit integer half is widened to a float and repacked as a float offset.
                return (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                        | Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL;
            }
            // With no common lookahead ancestor, each side is measured to its own root, including
            // that root's position. The difference is then mapped from the other root's parent
            // into this root's parent.
            NodeCoordinator findRootCoordinates2 = FocusModifier.findRootCoordinates(nodeCoordinator);
            long plus = IntOffset.plus(IntOffset.plus(nodeCoordinator.relativePositionTo(findRootCoordinates2, false), findRootCoordinates2.position), PackedPoint.round(j));
            NodeCoordinator findRootCoordinates3 = FocusModifier.findRootCoordinates(wrapped);
            long minus = IntOffset.minus(plus, IntOffset.plus(wrapped.relativePositionTo(findRootCoordinates3, false), findRootCoordinates3.position));
            long highBits = Float.floatToRawIntBits((int) (minus >> 32));
            long packedOffset = Float.floatToRawIntBits((int) (minus & 0xffffffffL)) & 0xffffffffL | highBits << 32;
            NodeBase rootParent = findRootCoordinates3.coordinator.parent;
            // Both roots must have a parent coordinator; checkNotNull fails otherwise.
            Preconditions.checkNotNull(rootParent);
            NodeBase otherRootParent = findRootCoordinates2.coordinator.parent;
            Preconditions.checkNotNull(otherRootParent);
            return rootParent.localPositionOf(otherRootParent, packedOffset);
        }
        // Non-wrapper target: this wrapper's position in the root's lookahead coordinates, minus
        // the root's own position.
        NodeCoordinator findRootCoordinates = FocusModifier.findRootCoordinates(wrapped);
        long rootPositionIn = positionIn(findRootCoordinates.lookaheadCoordinates, j);
        long rootPosition = findRootCoordinates.position;
        long highBits = Float.floatToRawIntBits((int) (rootPosition >> 32));
        long relative = Offset.minus(rootPositionIn, Float.floatToRawIntBits((int) (rootPosition & 0xffffffffL)) & 0xffffffffL | highBits << 32);
        NodeBase rootCoordinator = findRootCoordinates.coordinator;
        if (!rootCoordinator.getTail().attached) {
            StateErrors.throwIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // Adds where the target's origin sits relative to the root coordinator's parent, or the
        // root itself when it has no parent.
        rootCoordinator.onCoordinatesUsed();
        NodeBase parent = rootCoordinator.parent;
        return Offset.plus(relative, (parent != null ? parent : rootCoordinator).localPositionOf(colorSpace2, 0L));
    }
}
