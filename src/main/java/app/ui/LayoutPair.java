package app.ui;

public final class LayoutPair {
    public final ItemListComposer listComposer;
    public final ItemRange range;

    public LayoutPair(ItemListComposer listComposer, ItemRange range) {
        this.listComposer = listComposer;
        this.range = range;
    }
}
