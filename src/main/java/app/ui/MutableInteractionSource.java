package app.ui;

/**
 * The press indication (Material's {@code ripple()}) under the name the surfaces hold it by
 * ({@link InteractionSources#remember}): an indication node factory, {@link Animations.RippleIndication}.
 */
public abstract class MutableInteractionSource implements Mapper2 {
}
