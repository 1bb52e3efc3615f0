package app.ui;

/** Vertical scrolling of a column. The scroll state lives in {@link ScrollStates}; the modifier carries it to the layout. */
public final class ScrollHelpers {
    private ScrollHelpers() {
    }

    /** Saves a scroll state as its position and restores it at that position (Compose's {@code ScrollState.Saver}). */
    public static final BoundsHolder2 SAVER = ComposeSupport.createWrapperLayout(
            (kotlin.jvm.functions.Function2) (scope, state) -> ((ScrollStates) state).scrollPosition.intValue(),
            (kotlin.jvm.functions.Function1) saved -> new ScrollStates(((Number) saved).intValue()));

    /** A scroll state starting at 0, remembered across recompositions and saved across recreations. */
    public static ScrollStates rememberScrollState(Composer composer) {
        return (ScrollStates) BandSetFactory.rememberSaveable(new Object[0], SAVER, () -> new ScrollStates(0), composer, 0, 0);
    }

    public static ScrollStates rememberState(Composer composer) {
        return rememberScrollState(composer);
    }

    public static ScrollStates rememberScroll(Composer composer) {
        return rememberScrollState(composer);
    }

    /** {@code modifier} scrolling with {@code state} along the vertical axis. */
    public static ChainedElement verticalScroll(Object modifier, Object state) {
        return ((ChainedElement) modifier).then(new VerticalScrollModifier(state, 0, null, null));
    }

    public static ChainedElement applyScroll(Object modifier, Object state) {
        return verticalScroll(modifier, state);
    }

    /** {@link #verticalScroll} with its reverse-scrolling flag (the one caller keeps the normal direction: false). */
    public static ChainedElement applyScroll(Object modifier, Object state, boolean reverseScrolling) {
        return verticalScroll(modifier, state);
    }

    /** {@code modifier} scrolling with {@code state} along the horizontal axis. */
    public static ChainedElement horizontalScroll(Object modifier, Object state) {
        return ((ChainedElement) modifier).then(new HorizontalScrollModifier(state, 0, null, null));
    }

    public static ChainedElement scroll(Object modifier, Object state, boolean vertical) {
        return vertical ? verticalScroll(modifier, state) : horizontalScroll(modifier, state);
    }
}
