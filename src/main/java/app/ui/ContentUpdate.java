package app.ui;

import kotlin.Unit;

/** Recomposes {@link ChartLayoutKt#contentOrFallback}. */
public final class ContentUpdate extends LambdaBase implements TwoArgFunction {
    public final ContentSlot content;
    public final int changed;
    public final int kind;

    public ContentUpdate(ContentSlot content, int changed, int kind) {
        super(2);
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        ChartLayoutKt.contentOrFallback(content, c, ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
