package app.ui;

public final class OwnerHolder implements Visitable {
    public final Callback callback;

    public OwnerHolder(Callback callback) {
        this.callback = callback;
    }
}
