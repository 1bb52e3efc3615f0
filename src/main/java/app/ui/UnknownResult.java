package app.ui;

/** A data store's state before its data was first read. */
public final class UnknownResult extends ResultBase {
    public static final UnknownResult INSTANCE = new UnknownResult();

    private UnknownResult() {
    }
}
