package app.ui;

/** An interaction that ends an earlier one ({@link #item}), e.g. a hover's exit or a focus loss. */
public class RemoveItemEvent {
    public final Object item;

    public RemoveItemEvent(Object item) {
        this.item = item;
    }
}
