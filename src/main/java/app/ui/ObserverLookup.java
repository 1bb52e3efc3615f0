package app.ui;

/** The snapshot observer that watches the state an embedded view's update block reads. */
public final class ObserverLookup {
    private ObserverLookup() {
    }

    public static Notifier observerFor(MeasurableView holder) {
        return holder.getSnapshotObserver();
    }
}
