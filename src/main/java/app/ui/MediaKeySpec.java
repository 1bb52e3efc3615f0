package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Looks an item up: the lookup function applied to the item. */
public final class MediaKeySpec extends LambdaBase implements ValueProvider4 {
    public final Function1 lookup;
    public final Object item;
    public final List list;
    public final MutableValue holder;

    public MediaKeySpec(Function1 lookup, Object item, List list, MutableValue holder) {
        super(0);
        this.lookup = lookup;
        this.item = item;
        this.list = list;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        Object result = this.lookup.invoke(this.item);
        this.holder.setValue(result);
        return result;
    }
}
