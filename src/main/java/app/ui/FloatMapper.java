/*
 * Declares a forward float mapping together with a method named as its inverse.
 */
package app.ui;

public interface FloatMapper {
    float transform(float f);

    float inverse(float f);

}
