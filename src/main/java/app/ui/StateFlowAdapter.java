package app.ui;

/** The read-only view of a store's mutable state flow, keeping the flow it reads as {@link #holder}. */
public final class StateFlowAdapter extends StateFlow {
    public final Object holder;

    public StateFlowAdapter(StateHolder5 holder) {
        super(holder);
        this.holder = holder;
    }
}
