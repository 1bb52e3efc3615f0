package app.ui;

/** The job of a block run in a scope of its own: its children belong to the caller's scope too. */
public interface ScopedJob extends Job {
}
