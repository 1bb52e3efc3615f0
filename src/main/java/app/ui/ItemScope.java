package app.ui;

/**
 * The receiver of a lazy list's or grid's item content (Compose's {@code LazyItemScope}), which single items'
 * content checks as a {@link ComposeScope4} (the beginner settings' status card, as a {@link CardArea}): an item has no
 * siblings to share space with, so a weight adds nothing.
 */
public final class ItemScope implements ComposeScope4, CardArea {
    public static final ItemScope INSTANCE = new ItemScope();

    private ItemScope() {
    }

    @Override
    public ChainedElement weight(float weight) {
        return NoOpModifier.INSTANCE;
    }
}
