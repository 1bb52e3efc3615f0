package app.ui;

/** An image made of vector paths (an icon). */
public interface VectorImage {
}
