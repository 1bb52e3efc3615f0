package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The placement of a layout with nothing to place. */
public final class EmptyPlacement implements Function1 {
    public static final EmptyPlacement INSTANCE = new EmptyPlacement();

    private EmptyPlacement() {
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
