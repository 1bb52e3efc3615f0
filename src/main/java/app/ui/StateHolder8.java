package app.ui;

/** The state a conditional content or status badge shows. */
public interface StateHolder8 {
    /** Closes it (a context menu goes to its closed status). */
    void close();
}
