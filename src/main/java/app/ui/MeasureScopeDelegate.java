/*
 * Implements a subcompose measure scope whose density and sizing calls mostly forward to the
 * underlying measurer, plus subcompose, which composes slot content on demand. For each call,
 * subcompose returns the children of an already active node directly; otherwise it records the
 * slot id in call order, creates content for slots not yet in the reusable map while flagging the
 * root for remeasure, and returns the composed node's child delegates.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Map;

public final class MeasureScopeDelegate implements DensityConverter, SubcomposeMeasureScope {
    public final ContentSpec factory;
    public final SubcomposeScope density;

    public MeasureScopeDelegate(ContentSpec factory) {
        super();
        this.factory = factory;
        this.density = factory.measurer;
    }

    @Override
    public final float spToPx(long value) {
        return this.density.spToPx(value);
    }

    @Override
    public final long pxToSpPacked(float value) {
        return this.density.pxToSpPacked(value);
    }

    @Override
    public final float getDensity() {
        return this.density.density;
    }

    @Override
    public final float spToDpScaled(long value) {
        return this.density.spToDpScaled(value);
    }

    @Override
    public final MeasureResult create(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return this.density.createWith(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final long pxToSpPackedFloat(long value) {
        return this.density.pxToSpPackedFloat(value);
    }

    @Override
    public final boolean isEnabled() {
        return this.density.isEnabled();
    }

    /**
     * Computed here from the measurer's density rather than forwarded, e.g. 90 px at density 3
     * gives 30.
     */
    @Override
    public final float pxToDp(float value) {
        return value / this.density.getDensity();
    }

    @Override
    public final MeasureResult createWith(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return this.density.createWith(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final long dpToSpPacked(float value) {
        return this.density.dpToSpPacked(value);
    }

    @Override
    public final long convertPackedDpToPx(long value) {
        return this.density.convertPackedDpToPx(value);
    }

    @Override
    public final List subcompose(Object slotId, Function2 content) {
        ContentSpec spec = this.factory;
        LayoutNode node = (LayoutNode) spec.slots.get(slotId);
        LayoutNode contentRoot = spec.root;
        // A slot whose node lies within the first reusableCount children of the root is already
        // active, so its children are returned without recording the slot.
        if (node != null && ((ChildNodeList) contentRoot.getChildren()).vector.indexOf(node) < spec.reusableCount) {
            return node.getChildList();
        }

        // approachIndex may equal the list size, which means append, but may never exceed it; each
        // call either appends or overwrites the id at the current position, so the recorded ids
        // follow call order.
        if (spec.approachSlotIds.size < spec.approachIndex) {
            PreconditionErrors.error("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }

        if (spec.approachSlotIds.size == spec.approachIndex) {
            spec.approachSlotIds.add(slotId);
        } else {
            spec.approachSlotIds.content[spec.approachIndex] = slotId;
        }

        ++spec.approachIndex;
        GapBuffer approachComposedNode = spec.reusable;
        if (!approachComposedNode.contains(slotId)) {
            ContentSlot contentKey = spec.createSlot(slotId, content);
            spec.slotTable.put(slotId, contentKey);
            // While the root is laying out, only a remeasure is requested; otherwise the root is
            // marked dirty so that the new content gets measured.
            if (contentRoot.layoutState.phase == LayoutPhase.LayingOut) {
                contentRoot.setNeedsRemeasure(true);
            } else {
                LayoutNode.markDirty$default(contentRoot, true, 6);
            }
        }

        LayoutNode composedNode = (LayoutNode) approachComposedNode.get(slotId);
        if (composedNode != null) {
            List children = composedNode.layoutState.measureDelegate.getChildDelegates();
            ChildNodeList childList = (ChildNodeList) children;
            int count = childList.vector.size;
            // Each child delegate's measure state is flagged pending before the list is returned.
            for (int i = 0; i < count; i++) {
                ((ChildDelegate) childList.get(i)).measureState.pending = true;
            }
            return children;
        }

        // When no node is stored under the slot id in the reusable map, an empty list is returned.
        return EmptyList.INSTANCE;
    }

    @Override
    public final LayoutDirection2 getLayoutDirection() {
        return this.density.direction;
    }

    @Override
    public final int roundPxToInt(float value) {
        return this.density.roundPxToInt(value);
    }

    @Override
    public final float intPxToDp(int value) {
        return this.density.intPxToDp(value);
    }

    @Override
    public final float dpToPx(float value) {
        return this.density.getDensity() * value;
    }

    @Override
    public final float getFontScale() {
        return this.density.fontScale;
    }
}
