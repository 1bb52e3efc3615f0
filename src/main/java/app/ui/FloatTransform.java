/*
 * Single-method interface that maps one float to another float.
 */
package app.ui;

public interface FloatTransform {
    float transform(float input);
}
