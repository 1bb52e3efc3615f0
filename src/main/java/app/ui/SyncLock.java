package app.ui;

/** A monitor object guarding a shared cache. */
public final class SyncLock {
}
