package app.ui;

/** An image a canvas draws (Compose's {@code ImageBitmap}); {@link Icon2} holds an android bitmap. */
public interface UiImage {
}
