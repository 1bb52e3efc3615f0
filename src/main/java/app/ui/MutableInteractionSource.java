package app.ui;

/** The interaction source under Compose's own name; it is an {@link Interaction}. */
public class MutableInteractionSource extends Interaction {
}
