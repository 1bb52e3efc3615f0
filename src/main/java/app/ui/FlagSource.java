/*
 * ShapeTransformer whose isValid defaults to false unless an implementer overrides it.
 */
package app.ui;

public interface FlagSource extends ShapeTransformer {
    @Override
    default boolean isValid() {
        return false;
    }
}
