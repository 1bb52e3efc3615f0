package app.ui;

/** An element kept in a {@link GrowableArray} (a worker of a scheduler, kept by index). */
public interface Item {
}
