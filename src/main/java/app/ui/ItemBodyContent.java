package app.ui;

import kotlin.Unit;

/** The body of an animated list item: the item's content composed for the state it animates to. */
public final class ItemBodyContent implements TripleFunction {
    public final ItemState stateHolder;
    public final Object targetState;
    public final DelegatingStateProvider contentType;
    public final ContentSlot body;
    public final int kind;

    public ItemBodyContent(ItemState stateHolder, Object targetState, DelegatingStateProvider contentType, ContentSlot body, int kind) {
        this.stateHolder = stateHolder;
        this.targetState = targetState;
        this.contentType = contentType;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        composer.startMovableGroup(-616195562, targetState);
        body.invoke(targetState, composer, Integer.valueOf(((Number) changedArg).intValue() & 14));
        composer.endMovableGroup();
        return Unit.INSTANCE;
    }
}
