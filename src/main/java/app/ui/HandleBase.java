package app.ui;

/** Base of handles that release something; a plain handle holds nothing to release. */
public abstract class HandleBase {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
