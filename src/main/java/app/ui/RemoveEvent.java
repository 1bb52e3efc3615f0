package app.ui;

/** The end of an interaction (focus lost, hover left): it names the start event ({@link #item}) it ends. */
public class RemoveEvent implements InteractionEvent {
    public final InteractionEvent item;

    public RemoveEvent(InteractionEvent item) {
        this.item = item;
    }
}
