package app.ui;

/** Base of the wrappers that hold a {@link Source}. */
public abstract class BaseWrapper {
    public final Source source;

    protected BaseWrapper(Source source) {
        this.source = source;
    }
}
