package app.ui;

/** What observes the apply of state changes. */
public interface Subscriber {
}
