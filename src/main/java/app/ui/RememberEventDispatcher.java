package app.ui;

import java.util.ArrayList;

/**
 * Collects, while changes are applied to a slot table, the remembered values that entered it and
 * those that left it, then tells them in order: the ones that left are forgotten last-in first,
 * the new ones remembered in the order they came.
 */
public final class RememberEventDispatcher {
    /** The values that entered the composition. */
    public final ArrayList<RememberObserverSlot> remembered = new ArrayList<>();
    /** The values that left it, with the order they are forgotten in. */
    public final ArrayList<RememberObserverSlot> leaving = new ArrayList<>();
    private final ArrayList<int[]> leavingOrder = new ArrayList<>();

    /**
     * A remembered value left: {@code slotDistance} from the group's end, anchored at
     * {@code anchorIndex} ({@code anchorDistance} from the end), -1 when it has no anchor.
     */
    public void invoke(RememberObserverSlot slot, int slotDistance, int anchorIndex, int anchorDistance) {
        int index = remembered.lastIndexOf(slot);
        if (index >= 0) {
            remembered.remove(index);
            return;
        }
        leaving.add(slot);
        leavingOrder.add(new int[]{slotDistance, anchorIndex, anchorDistance});
    }

    /** Tells the values that left that they are forgotten, then the new ones that they are remembered. */
    public void dispatchRememberObservers() {
        for (int i = leaving.size() - 1; i >= 0; i--) {
            leaving.get(i).wrapped.dispose();
        }
        for (int i = 0; i < remembered.size(); i++) {
            remembered.get(i).wrapped.onStart();
        }
        clear();
    }

    /** Tells every value collected that its composition was abandoned. */
    public void dispatchAbandons() {
        for (RememberObserverSlot slot : remembered) {
            slot.wrapped.cancel();
        }
        clear();
    }

    public void clear() {
        remembered.clear();
        leaving.clear();
        leavingOrder.clear();
    }
}
