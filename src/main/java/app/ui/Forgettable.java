package app.ui;

/** A root node that hears when the applier has applied a batch of changes. */
public interface Forgettable {
    void forget();
}
