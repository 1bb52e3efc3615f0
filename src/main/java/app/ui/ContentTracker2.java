package app.ui;

import kotlin.Unit;

/** The decoration of a message banner: composes its header, painter and card slots. */
public final class ContentTracker2 extends LambdaBase implements TwoArgFunction {
    public final Object[] parts;

    public ContentTracker2(Object... parts) {
        super(2);
        this.parts = parts;
    }

    @Override
    public Object apply2(Object composer, Object changed) {
        Object[] args = java.util.Arrays.copyOf(this.parts, this.parts.length + 1);
        args[this.parts.length] = composer;
        ButtonTokens.composeSlots(args);
        return Unit.INSTANCE;
    }
}
