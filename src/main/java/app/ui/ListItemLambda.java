package app.ui;

import kotlin.jvm.functions.Function1;

/** The key of a lazy list's item by index (kind 23): the formatter applied to the item. */
public final class ListItemLambda implements Function1 {
    public final Function1 formatter;
    public final int kind;
    public final java.util.List items;

    public ListItemLambda(Function1 formatter, int kind, java.util.List items) {
        this.formatter = formatter;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.formatter.invoke(this.items.get(((Number) index).intValue()));
    }
}
