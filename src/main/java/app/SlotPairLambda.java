package app;

import app.ui.Composer;
import app.ui.ContentSlot;
import app.ui.TripleFunction;

import kotlin.Unit;

/**
 * Two content slots shown one after the other in a scope's content (kind 2: a sheet header card's
 * column: the body, then the trailing content).
 */
public final class SlotPairLambda implements TripleFunction {
    public final ContentSlot first;
    public final int kind;
    public final ContentSlot second;

    public SlotPairLambda(ContentSlot first, int kind, ContentSlot second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.first.invoke(composer, 0);
        this.second.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
