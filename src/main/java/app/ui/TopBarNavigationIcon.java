package app.ui;

import kotlin.Unit;

/** The navigation icon of the top bar: back arrow on inner pages. */
public final class TopBarNavigationIcon extends LambdaBase implements TwoArgFunction, TripleFunction {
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
    public Object apply2(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue() >> 3);
        return Unit.INSTANCE;
    }

    private void render(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (this.index > 0) {
            IconView.draw(ArrowIcons.createArrowForwardIcon(), null, null, ThemeColors.onSurface(composer), composer, 0, 0);
        }
    }
}
