package app.ui;

/** The title of the top bar. */
public final class TopBarTitle extends LambdaBase.Content implements TwoArgFunction, TripleFunction {
    public final boolean expanded;
    public final boolean editing;
    public final MutableValue sharedState;
    public final MutableValue selectionState;
    public final AnimationSpec pageState;
    public final MutableValue titleAction;
    public final MutableValue a;
    public final MutableValue b;
    public final MutableValue c;
    public final MutableValue d;
    public final MutableValue e;
    public final MutableValue f;
    public final MutableValue g;
    public final MutableValue h;

    public TopBarTitle(boolean expanded, boolean editing, MutableValue sharedState, MutableValue selectionState, AnimationSpec pageState, MutableValue titleAction, MutableValue a, MutableValue b, MutableValue c, MutableValue d, MutableValue e, MutableValue f, MutableValue g, MutableValue h) {
        this.expanded = expanded;
        this.editing = editing;
        this.sharedState = sharedState;
        this.selectionState = selectionState;
        this.pageState = pageState;
        this.titleAction = titleAction;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    protected void content(Composer composer) {
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, ThemeColors.onSurface(composer), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
    }
}
