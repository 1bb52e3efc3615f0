package app.ui;

import kotlin.jvm.functions.Function0;

/** Remembered pager states. */
public final class Pagers {
    private Pagers() {
    }

    /**
     * A pager state starting at {@code initialPage}, remembered across recompositions and saved across
     * recreations ({@link ScaledSpacing#DEFAULT_SPACING}); a restored one takes its page count from here.
     */
    public static LazyHost rememberState(int initialPage, Object pageCount, Composer composer, int changed, int defaults) {
        int page = (defaults & 1) != 0 ? 0 : initialPage;
        ScaledSpacing state = (ScaledSpacing) BandSetFactory.rememberSaveable(new Object[0], ScaledSpacing.DEFAULT_SPACING,
                () -> new ScaledSpacing(page, 0.0f, (ValueProvider4) pageCount), composer, 0, 0);
        if (state.valueState.getValue() instanceof DefaultKeys.PageCount) {
            state.valueState.setValue(pageCount);
        }
        return state;
    }
}
