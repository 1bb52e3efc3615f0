package app.ui;

import android.content.Context;

/** The top bar of the main scaffold: its title and subtitle. */
public final class TopBarLambda extends LambdaBase.Content implements TwoArgFunction, TripleFunction {
    public final PlaybackController controller;
    public final MutableValue subtitle;
    public final Context context;
    public final MutableValue iconState;
    public final MutableValue labelState;
    public final MutableValue loading;
    public final MutableValue a;
    public final MutableValue b;
    public final MutableValue c;
    public final MutableValue d;
    public final MutableValue e;
    public final MutableValue f;

    public TopBarLambda(PlaybackController controller, MutableValue subtitle, Context context, MutableValue iconState, MutableValue labelState, MutableValue loading, MutableValue a, MutableValue b, MutableValue c, MutableValue d, MutableValue e, MutableValue f) {
        this.controller = controller;
        this.subtitle = subtitle;
        this.context = context;
        this.iconState = iconState;
        this.labelState = labelState;
        this.loading = loading;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    protected void content(Composer composer) {
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, ThemeColors.onSurface(composer), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
        Object sub = this.subtitle.getValue();
        if (sub instanceof String) {
            ComposeFunctions.Text((String) sub, null, ThemeColors.onSurfaceVariant(composer), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
        }
    }
}
