package app.ui;

/** The items of a lazy layout: how many, their keys, and how to compose one (Compose's {@code LazyLayoutItemProvider}). */
public interface ItemCounter {
    int getItemCount();

    Object getKey(int index);

    int indexOf(Object key);

    void renderItem(int index, Composer composer, Object key);

    /** {@link #renderItem} under the name the item restart calls ({@code Item(index, key)}). */
    default void invoke(int index, Composer composer, Object key) {
        renderItem(index, composer, key);
    }
}
