package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * While an item's content is composed, its key is not among the keys whose state is only kept for
 * later: the effect takes the key out, and puts it back when the content leaves.
 */
public final class KeyedClosure implements Function1 {
    public final SaveableHolder holder;
    public final int kind;
    public final Object key;

    public KeyedClosure(SaveableHolder holder, int kind, Object key) {
        this.holder = holder;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object invoke(Object effectScope) {
        holder.slots.remove(key);
        return (ValueProvider4) () -> {
            holder.slots.add(key);
            return Unit.INSTANCE;
        };
    }
}
