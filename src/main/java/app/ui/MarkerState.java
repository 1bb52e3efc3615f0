package app.ui;

/** The marker a queue's state holds while it is being changed. */
public final class MarkerState {
    public static final MarkerState SENTINEL = new MarkerState();

    private MarkerState() {
    }
}
