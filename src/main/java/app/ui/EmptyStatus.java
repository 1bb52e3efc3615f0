package app.ui;

/** Base of the placeholder states that stand for "nothing here". */
public abstract class EmptyStatus {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
