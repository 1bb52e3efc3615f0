package app.ui;

/**
 * An arrangement that spaces items along either axis, under the name the item layouts hold
 * {@code Shapes.createDefaultCorner(...)} as (Compose's {@code Arrangement.HorizontalOrVertical}; {@link CornerSpec} is one).
 */
public interface Shape extends CombinedSource {
}
