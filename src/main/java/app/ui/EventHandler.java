package app.ui;

/** The view model's one-off events: a shared flow without replay that drops the oldest when its buffer is full. */
public final class EventHandler {
    public final StateFlowBase events = StateFlows.sharedFlow(0, 16, OverflowPolicy.DROP_OLDEST);

    public final boolean post(Object event) {
        return events.tryEmit(event);
    }
}
