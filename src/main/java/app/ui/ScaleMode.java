package app.ui;

/** How an image is scaled into the space it is given (Compose's {@code ContentScale}). */
public interface ScaleMode {
}
