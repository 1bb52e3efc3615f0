package app.ui;

/**
 * The navigation icon of the top bar (TopBarContent's slot): the first commit's {@link ComposeStateEffect}, built
 * with the same arguments in the same order (the home page's index, the page state, then the six states): its
 * back button shows off the home page (or while either flag is set) and runs {@link DelayedAction}.
 */
public final class TopBarNavigationIcon extends LambdaBase.Call implements TwoArgFunction, TripleFunction {
    public final int index;
    public final AnimationSpec pageState;
    public final MutableValue sharedState;
    public final MutableValue selectionState;
    public final MutableValue backState;
    public final MutableValue a;
    public final MutableValue b;
    public final MutableValue c;

    public TopBarNavigationIcon(int index, AnimationSpec pageState, MutableValue sharedState, MutableValue selectionState, MutableValue backState, MutableValue a, MutableValue b, MutableValue c) {
        super(2);
        this.index = index;
        this.pageState = pageState;
        this.sharedState = sharedState;
        this.selectionState = selectionState;
        this.backState = backState;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    protected void compose(Composer composer, int changed) {
        new ComposeStateEffect(index, pageState, sharedState, selectionState, backState, a, b, c).apply2(composer, changed);
    }
}
