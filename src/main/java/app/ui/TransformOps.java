package app.ui;

/** Moves and scales what is drawn next: a draw context's transform ({@link TaggedHolder}) as a canvas state hands it out. */
public final class TransformOps {
    public final TaggedHolder transform;

    public TransformOps(TaggedHolder transform) {
        this.transform = transform;
    }

    public void translate(float dx, float dy) {
        transform.translate(dx, dy);
    }

    /** Scales about {@code pivot} (packed float x, y). */
    public void scale(float sx, float sy, long pivot) {
        transform.applyTransform(sx, sy, pivot);
    }
}
