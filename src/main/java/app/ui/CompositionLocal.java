package app.ui;

/** A composition local: read with {@link Composer#consume(LocalKey)}. */
public interface CompositionLocal extends LocalKey {
}
