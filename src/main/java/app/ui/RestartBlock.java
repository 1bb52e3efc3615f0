package app.ui;

import java.util.List;

import kotlin.Unit;

/** Recomposes {@link InlineContentRenderer#render}. */
public final class RestartBlock extends LambdaBase implements TwoArgFunction {
    public final int changed;
    public final int kind;
    public final StyledText text;
    public final List ranges;

    public RestartBlock(int changed, int kind, StyledText text, List ranges) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.text = text;
        this.ranges = ranges;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        InlineContentRenderer.render(text, ranges, c, ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
