package app.ui;

/** A listener kept in a {@link ListenerCache} under a key. */
public interface CacheListener {
}
