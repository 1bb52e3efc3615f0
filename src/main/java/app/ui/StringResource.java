package app.ui;

/** A string resource by id, read from the context where it is shown. */
public final class StringResource {
    public final int resId;

    public StringResource(int resId) {
        this.resId = resId;
    }
}
