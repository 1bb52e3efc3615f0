package app.ui;

import kotlin.Unit;

/** What a dialog layout shows before its content is set: nothing. */
public final class DialogLayoutDefaults {
    public static final TwoArgFunction emptyContent = new TwoArgFunction() {
        @Override
        public Object apply2(Object composer, Object changed) {
            return Unit.INSTANCE;
        }
    };

    private DialogLayoutDefaults() {
    }
}
