package app.ui;

/** The store of the devices' saved profiles as the exporter waits on it: {@link StateStore2}. */
public interface AudioRepository {
    /** Suspends until the stored state has been loaded. */
    Object awaitSnapshot(ArityLambda continuation);
}
