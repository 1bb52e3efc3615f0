package app.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The key of each item of a lazy list: {@link #key} applied to the item at the index. */
public final class ItemKeys extends LambdaBase implements Function1 {
    public final Function1 key;
    public final int kind;
    public final List items;

    public ItemKeys(Function1 key, int kind, List items) {
        super(1);
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
