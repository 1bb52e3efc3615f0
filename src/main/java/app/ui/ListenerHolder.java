package app.ui;

public abstract class ListenerHolder {
    public ClosureHolder listener;

    public void setListener(final ClosureHolder listener) {
        this.listener = listener;
    }

    public OneArgFunction getListener() {
        return this.listener;
    }

    public final void notifyListener() {
        final OneArgFunction listener = this.getListener();
        if (listener != null) {
            listener.apply1(this);
        }
    }

    public abstract void onEvent(final PaintScope paintScope);
}
