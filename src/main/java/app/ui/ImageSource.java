package app.ui;

/** Something drawn as an image ({@link ImageDrawing#drawImage}): its bitmap. */
public interface ImageSource {
    AndroidImageBitmap icon();
}
