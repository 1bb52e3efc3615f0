/*
 * Reserves a position in a StateFlowBase. canProvide claims the current head, and getChildren
 * releases it through freeSlot. reservedTime at -1 marks a free reservation.
 */
package app.ui;


import kotlin.coroutines.Continuation;
public final class TimedSlotReservation extends ChildrenProvider {
    public long reservedTime;
    public Trigger slot;

    @Override
    public final ResultSink[] getChildren(SlotOwner owner) {
        StateFlowBase stateFlowBase = (StateFlowBase) owner;
        long time = this.reservedTime;
        // The index is read before the reset, because freeSlot needs the held position.
        this.reservedTime = -1L;
        this.slot = null;
        return stateFlowBase.freeSlot(time);
    }

    @Override
    public final boolean canProvide(SlotOwner owner) {
        StateFlowBase stateFlowBase = (StateFlowBase) owner;
        // A non-negative reservedTime means a position is already held, so a second claim is
        // refused until getChildren resets it.
        if (this.reservedTime >= 0) {
            return false;
        }
        long index = stateFlowBase.head;
        // Lowers minCollectorIndex to head when head is behind it, so the owner's minimum includes
        // this reservation.
        if (index < stateFlowBase.minCollectorIndex) {
            stateFlowBase.minCollectorIndex = index;
        }
        this.reservedTime = index;
        return true;
    }
}
