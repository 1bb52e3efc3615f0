package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Recomposes {@link ComposeSectionsKt#AnimatedPanel}. */
public final class TripleArgRecompose extends LambdaBase implements TwoArgFunction {
    public final boolean active;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final int changed;
    public final int kind;

    public TripleArgRecompose(boolean active, Function1 onClick, Function1 onLongClick, int changed, int kind) {
        super(2);
        this.active = active;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        ComposeSectionsKt.AnimatedPanel(active, onClick, onLongClick, c, ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
