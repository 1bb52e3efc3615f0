package app.ui;

/** A value a repository hands to the collector of its loads ({@link ValueUpdater} kind 0 keeps the latest). */
public interface CollectedValue {
}
