package app.ui;

/** An image a canvas draws (Compose's {@code ImageBitmap}); {@link AndroidImageBitmap} holds an android bitmap. */
public interface UiImage {
}
