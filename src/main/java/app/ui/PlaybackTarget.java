package app.ui;

/** A painter as the image restart (ComposeLambda7) holds it: a {@link PainterBase} under its other name. */
public interface PlaybackTarget {
}
