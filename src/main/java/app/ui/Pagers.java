package app.ui;

import kotlin.jvm.functions.Function0;

/** Remembered pager states. */
public final class Pagers {
    private Pagers() {
    }

    /** A pager state starting at {@code initialPage}, remembered across recompositions. */
    public static LazyHost rememberState(int initialPage, Object pageCount, Composer composer, int changed, int defaults) {
        int page = (defaults & 1) != 0 ? 0 : initialPage;
        Object remembered = composer.rememberedValue();
        if (remembered == SharedHolder.sharedInstance) {
            remembered = new ScaledSpacing(page, 0.0f, (ValueProvider4) pageCount);
            composer.updateRememberedValue(remembered);
        }
        return (LazyHost) remembered;
    }
}
