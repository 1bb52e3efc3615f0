package app.ui;

import kotlin.Unit;

/**
 * A settings row's body (kind 1): the text held in {@link #body}, in the content colour while the
 * settings are enabled and in the error colour while they are not.
 */
public final class ContentLambda10 implements TwoArgFunction {
    public final boolean enabled;
    public final PlaybackController viewModel;
    public final MutableValue error;
    public final boolean showIcon;
    public final boolean showTrail;
    public final MutableValue tint;
    public final MutableValue icon;
    public final MutableValue trail;
    public final MutableValue body;
    public final int kind;

    public ContentLambda10(boolean enabled, PlaybackController viewModel, MutableValue error, boolean showIcon, boolean showTrail,
                           MutableValue tint, MutableValue icon, MutableValue trail, MutableValue body, int kind) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.error = error;
        this.showIcon = showIcon;
        this.showTrail = showTrail;
        this.tint = tint;
        this.icon = icon;
        this.trail = trail;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object text = this.body.getValue();
        if (text != null) {
            long color = this.enabled ? ThemeColors.contentColor(c) : ComposeScopeProvider.getOnError(c);
            ComposeFunctions.Text(String.valueOf(text), null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
