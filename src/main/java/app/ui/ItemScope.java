package app.ui;

/** The receiver of a lazy list item's content. */
public final class ItemScope {
    public static final ItemScope INSTANCE = new ItemScope();

    private ItemScope() {
    }
}
