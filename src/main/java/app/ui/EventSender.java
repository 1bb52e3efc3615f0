/*
 * Forwards a dispatched event's value to the event bus, mapping the integer channel to its
 * EventType.
 */
package app.ui;

public class EventSender extends BaseEventSender {
    public EventSender() {
    }

    public EventSender(WindowInsetsCompat insets) {
        super(insets);
    }

    @Override
    public void dispatch(int channel, Insets2 event) {
        EventDispatch.dispatchEvent(this.eventBus, EventType.of(channel), event.value());
    }
}
