package app.ui;

/** A composition local that a provider can set for its content ({@link StateResolver}). */
public interface ProvidableCompositionLocal extends CompositionLocal {
}
