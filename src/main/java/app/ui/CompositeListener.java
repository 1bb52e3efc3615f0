package app.ui;

public final class CompositeListener implements Entry2 {
    public final Entry2[] listeners;

    public CompositeListener(Entry2[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void onEvent(Log2 log2) {
        for (Entry2 entry2 : this.listeners) {
            entry2.onEvent(log2);
        }
    }
}
