package app.ui;

/** What a {@link LifecycleDelegate} closes when its composition lets it go. */
public interface LifecycleTarget {
    void close();
}
