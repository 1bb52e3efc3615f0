/*
 * A single-method mapping from one float to another through transform.
 */
package app.ui;

public interface FloatEasing {
    float transform(float f);
}
