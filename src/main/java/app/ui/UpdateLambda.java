package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Recomposes {@link ItemListComposer#updateKeys} in its restart group (kind 7). */
public final class UpdateLambda implements TwoArgFunction {
    public final ItemListComposer owner;
    public final Object[] keys;
    public final Function1 block;
    public final int changed;
    public final int kind;

    public UpdateLambda(ItemListComposer owner, Object[] keys, Function1 block, int changed, int kind) {
        this.owner = owner;
        this.keys = keys;
        this.block = block;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        this.owner.updateKeys(this.keys, this.block, (Composer) composer, ChangeFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
