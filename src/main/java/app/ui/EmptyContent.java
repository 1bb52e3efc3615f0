package app.ui;

import kotlin.Unit;

/** The content a composition holds before any is set: draws nothing. */
public final class EmptyContent implements TwoArgFunction {
    public static final ContentSlot INSTANCE = new ContentSlot(-1, new EmptyContent(), false);

    private EmptyContent() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
