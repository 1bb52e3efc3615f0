package app.ui;

import android.util.LongSparseArray;
import java.util.ArrayList;

/** One node on the path of the pointers that hit it: it receives their events in three passes. */
public final class HitPathNode extends HitNode {
    private static final int PASS_INITIAL = 0;
    private static final int PASS_MAIN = 1;
    private static final int PASS_FINAL = 2;

    public final PointerModifierNode modifierNode;
    public final ArrayList<Long> pointerIds = new ArrayList<>();
    /** Whether the last hit test found the pointers on this node. */
    public boolean isIn = true;
    private final ArrayList<Object> relevantChanges = new ArrayList<>();

    public HitPathNode(PointerModifierNode modifierNode) {
        this.modifierNode = modifierNode;
    }

    @Override
    public boolean buildCache(PointerInputs changes, Object coordinates, InternalEvent event, boolean isInBounds) {
        relevantChanges.clear();
        if (!modifierNode.isAttached) {
            return true;
        }
        for (int i = 0; i < changes.size(); i++) {
            if (pointerIds.contains(changes.keyAt(i))) {
                relevantChanges.add(changes.valueAt(i));
            }
        }
        if (relevantChanges.isEmpty()) {
            pointerIds.clear();
            children.clear();
            return true;
        }
        super.buildCache(changes, coordinates, event, isInBounds);
        return true;
    }

    /** The initial pass down the path, then the main pass back up. */
    public boolean dispatchMainEventPass(InternalEvent event, boolean isInBounds) {
        if (relevantChanges.isEmpty() || !modifierNode.isAttached) {
            return false;
        }
        ListState pointerEvent = new ListState(relevantChanges, event);
        modifierNode.onPointerEvent(pointerEvent, PASS_INITIAL, modifierNode.size);
        if (modifierNode.isAttached) {
            for (int i = 0; i < children.size; i++) {
                children.content[i].dispatchMainEventPass(event, isInBounds);
            }
        }
        if (modifierNode.isAttached) {
            modifierNode.onPointerEvent(pointerEvent, PASS_MAIN, modifierNode.size);
        }
        return true;
    }

    /** The final pass down the path; the changes gathered for this event are let go after it. */
    public boolean dispatchFinalEventPass(InternalEvent event) {
        boolean dispatched = false;
        if (!relevantChanges.isEmpty() && modifierNode.isAttached) {
            modifierNode.onPointerEvent(new ListState(relevantChanges, event), PASS_FINAL, modifierNode.size);
            dispatched = true;
            if (modifierNode.isAttached) {
                for (int i = 0; i < children.size; i++) {
                    children.content[i].dispatchFinalEventPass(event);
                }
            }
        }
        relevantChanges.clear();
        return dispatched;
    }

    @Override
    public void cleanUpHits(InternalEvent event) {
        super.cleanUpHits(event);
        LongSparseArray<?> changes = event.changes;
        for (int i = pointerIds.size() - 1; i >= 0; i--) {
            Object change = changes.get(pointerIds.get(i));
            if (change == null || !((PointerChange) change).pressed) {
                pointerIds.remove(i);
            }
        }
    }

    /** Forgets {@code pointerId} unless this node is among {@code hits}, the nodes it hit this time. */
    public void removeInvalidPointerIds(long pointerId, HitGroup hits) {
        if (pointerIds.contains(pointerId) && !hits.contains(this)) {
            pointerIds.remove(pointerId);
        }
        for (int i = 0; i < children.size; i++) {
            children.content[i].removeInvalidPointerIds(pointerId, hits);
        }
    }
}
