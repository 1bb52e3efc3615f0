package app.ui;

import java.util.List;

/** The rows of a list card, one text per item. */
public final class ListCardContent extends LambdaBase.Content implements TwoArgFunction, TripleFunction {
    public final PlaybackController controller;
    public final List items;
    public final MutableValue a;
    public final MutableValue b;
    public final MutableValue c;
    public final MutableValue d;
    public final MutableValue e;
    public final MutableValue f;
    public final MutableValue g;
    public final MutableValue h;
    public final MutableValue i;
    public final MutableValue j;

    public ListCardContent(PlaybackController controller, List items, MutableValue a, MutableValue b, MutableValue c, MutableValue d, MutableValue e, MutableValue f, MutableValue g, MutableValue h, MutableValue i, MutableValue j) {
        this.controller = controller;
        this.items = items;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    @Override
    protected void content(Composer composer) {
        for (Object item : this.items) {
            ComposeFunctions.Text(String.valueOf(item), null, ThemeColors.onSurface(composer), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
        }
    }
}
