package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Recomposes {@link ComposeSectionsKt#DetailsSection}. */
public final class QuadArgRecompose extends LambdaBase implements TwoArgFunction {
    public final Status status;
    public final Function1 onPrimary;
    public final ValueProvider4 title;
    public final ValueProvider4 onComplete;
    public final int changed;
    public final int kind;

    public QuadArgRecompose(Status status, Function1 onPrimary, ValueProvider4 title, ValueProvider4 onComplete, int changed, int kind) {
        super(2);
        this.status = status;
        this.onPrimary = onPrimary;
        this.title = title;
        this.onComplete = onComplete;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        ComposeSectionsKt.DetailsSection(status, onPrimary, title, onComplete, c, ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
