package app.ui;

/** A channel under the name the composables remember it by: the app's {@link Tracker}. */
public interface Channel extends UpdateChannel, EventChannel, UpdateTarget {
}
