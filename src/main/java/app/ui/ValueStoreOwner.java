package app.ui;

/** The owner a {@link ForwardingValueStore} forwards its saved values for. */
public interface ValueStoreOwner {
}
