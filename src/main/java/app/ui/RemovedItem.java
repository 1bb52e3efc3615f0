package app.ui;

public final class RemovedItem {
    public final ItemKey value;

    public RemovedItem(ItemKey key) {
        this.value = key;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.value + ']';
    }
}
