package app.ui;

import kotlin.Unit;
import java.util.Collection;
import java.util.List;

public abstract class BaseSelectionComponent extends DelegatingBase implements LongValueProvider, FrameSink, StateListener, TraversableNode {
    public boolean dirty;
    public RangeBounds pendingRange;
    public ParentState parentState;

    public BaseSelectionComponent(ParentState parentState, RangeBounds rangeBounds) {
        this.pendingRange = rangeBounds;
        this.parentState = parentState;
    }

    /** The components find each other among their ancestors and descendants by this key. */
    @Override
    public Object traverseKey() {
        return BaseSelectionComponent.class;
    }

    public final void flushPending() {
        if (this.dirty) {
            this.dirty = false;
            if (this.attached) {
                ValueHolder valueHolder = new ValueHolder(0);
                NodeTraversal.traverseAncestors(this, new AncestorSearch(valueHolder, 1));
                BaseSelectionComponent baseSelectionComponent = (BaseSelectionComponent) valueHolder.value;
                Unit unit;
                if (baseSelectionComponent != null) {
                    baseSelectionComponent.applyFromParent();
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    applyState(null);
                }
            }
        }
    }

    public final void propagateVisibility() {
        BooleanFlag booleanFlag = new BooleanFlag();
        booleanFlag.value = true;
        NodeTraversal.traverseSubtree(this, new DragAndDropVisitor(booleanFlag));
        if (booleanFlag.value) {
            applyFromParent();
        }
    }

    public abstract void applyState(Defaults11 appliedState);

    /** The name the layout inspector shows for the node; none unless a subclass names one. */
    public Object getInspectorName() {
        return null;
    }

    public abstract boolean matchesKey(int i);

    @Override // app.ui.LongValueProvider
    public final long getDuration() {
        RangeBounds rangeBounds = this.pendingRange;
        if (rangeBounds == null) {
            return PackedInsets.DEFAULT;
        }
        DensityConverter coordinates = CompositeKeyHash.ownerOf(this).density;
        return ComposeViewHelper.packFields(coordinates.roundPxToInt(rangeBounds.left), coordinates.roundPxToInt(rangeBounds.top), coordinates.roundPxToInt(rangeBounds.right), coordinates.roundPxToInt(rangeBounds.bottom));
    }

    @Override // app.ui.FrameSink
    public final void onTick() {
        flushPending();
    }

    @Override // app.ui.StateListener
    public final void onStateChanged() {
        flushPending();
    }

    @Override // app.ui.StateListener
    public final void dispatch(ListState listState, CoroutineSource coroutinePriority, long j) {
        if (coroutinePriority != CoroutineSource.Main) {
            return;
        }
        Object items = listState.items;
        int size = ((Collection) items).size();
        for (int i = 0; i < size; i++) {
            if (matchesKey(((InputChange) ((List) items).get(i)).type)) {
                int i2 = listState.kind;
                if (i2 == 4) {
                    this.dirty = true;
                    propagateVisibility();
                    return;
                } else if (i2 == 5) {
                    flushPending();
                    return;
                } else {
                    return;
                }
            }
        }
    }

    public final void applyFromParent() {
        ValueHolder valueHolder = new ValueHolder(0);
        NodeTraversal.traverseAncestors(this, new ValueConverter(valueHolder));
        BaseSelectionComponent baseSelectionComponent = (BaseSelectionComponent) valueHolder.value;
        ParentState parentState = baseSelectionComponent != null ? baseSelectionComponent.parentState : null;
        if (parentState == null) {
            parentState = this.parentState;
        }
        applyState(parentState);
    }
}
