package app.ui;

/** Takes an item's id (as {@link SingleItemReset} hands over the item it resets). */
public interface IdConsumer {
    void accept(Integer id);
}
