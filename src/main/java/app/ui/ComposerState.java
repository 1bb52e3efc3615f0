package app.ui;

/** The lock a sync job holds while it repairs the stored state. */
public class ComposerState {
    public final Object lock = new Object();
}
