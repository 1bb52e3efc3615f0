package app.ui;

/** What a draw transform changes: a scale about a pivot (packed floats). */
public interface TransformTarget {
    void applyTransform(float scaleX, float scaleY, long pivot);
}
