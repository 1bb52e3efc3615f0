package app.ui;

import java.util.List;

import kotlin.Unit;

/** The animated list: its title and one text per item. */
public final class AnimatedListContent extends LambdaBase.Content implements TwoArgFunction, TripleFunction, kotlin.jvm.functions.Function4 {
    public final PlaybackController controller;
    public final boolean enabled;
    public final CodeTable theme;
    public final List items;
    public final MutableValue loading;
    public final MutableValue trailing;
    public final MutableValue a;
    public final MutableValue b;
    public final MutableValue c;
    public final boolean flag;
    public final MutableValue d;
    public final MutableValue e;
    public final MutableValue f;

    public AnimatedListContent(PlaybackController controller, boolean enabled, CodeTable theme, List items, MutableValue loading, MutableValue trailing, MutableValue a, MutableValue b, MutableValue c, boolean flag, MutableValue d, MutableValue e, MutableValue f) {
        this.controller = controller;
        this.enabled = enabled;
        this.theme = theme;
        this.items = items;
        this.loading = loading;
        this.trailing = trailing;
        this.a = a;
        this.b = b;
        this.c = c;
        this.flag = flag;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /** As AnimatedContent's content: (scope, target state, composer, changed). */
    @Override
    public Object invoke(Object scope, Object state, Object composer, Object changed) {
        compose((Composer) composer, ((Number) changed).intValue() >> 6);
        return Unit.INSTANCE;
    }

    @Override
    protected void content(Composer composer) {
        ComposeFunctions.Text(this.theme != null && this.theme.title != null ? this.theme.title : StringDecoders.decode(new byte[]{}, new byte[]{}), null, ThemeColors.onSurface(composer), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
        for (Object item : this.items) {
            ComposeFunctions.Text(String.valueOf(item), null, this.enabled ? ThemeColors.onSurface(composer) : ThemeColors.getOnSurfaceDisabled(composer), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
        }
    }
}
