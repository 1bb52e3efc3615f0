package app.ui;

import kotlin.Unit;

/** Recomposes {@link ButtonDefaults2#content}. */
public final class ContentDrawFunction extends LambdaBase implements TwoArgFunction {
    public final ButtonDefaults2 defaults;
    public final String text;
    public final TwoArgFunction innerContent;
    public final boolean enabled;
    public final boolean compact;
    public final Interpolator2 transform;
    public final Interaction interaction;
    public final ContentSlot leading;
    public final ContentSlot trailing;
    public final ShapeSpec shape;
    public final Colors colors;
    public final Indication padding;
    public final ContentSlot container;
    public final int flags;

    public ContentDrawFunction(ButtonDefaults2 defaults, String text, TwoArgFunction innerContent, boolean enabled, boolean compact, Interpolator2 transform, Interaction interaction, ContentSlot leading, ContentSlot trailing, ShapeSpec shape, Colors colors, Indication padding, ContentSlot container, int flags) {
        super(2);
        this.defaults = defaults;
        this.text = text;
        this.innerContent = innerContent;
        this.enabled = enabled;
        this.compact = compact;
        this.transform = transform;
        this.interaction = interaction;
        this.leading = leading;
        this.trailing = trailing;
        this.shape = shape;
        this.colors = colors;
        this.padding = padding;
        this.container = container;
        this.flags = flags;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        defaults.content(text, innerContent, enabled, compact, transform, interaction, leading, trailing, shape, colors, padding, container, c, ChangeFlags.update(flags | 1));
        return Unit.INSTANCE;
    }
}
