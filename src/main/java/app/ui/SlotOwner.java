package app.ui;

/**
 * A flow whose collectors each hold a slot ({@link ChildrenProvider}, e.g. {@link TimedSlotReservation})
 * in it (kotlinx's AbstractSharedFlow): {@link StateFlowBase} allocates and frees them.
 */
public abstract class SlotOwner {

    /** How many collectors hold a slot now. */
    public abstract int getSubscriptionCount();
}
