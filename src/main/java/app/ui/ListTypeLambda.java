package app.ui;

import kotlin.jvm.functions.Function1;

/** The content type of a lazy list's item by index (kind 2): none, every item is alike. */
public final class ListTypeLambda implements Function1 {
    public final int kind;
    public final java.util.List items;

    public ListTypeLambda(int kind, java.util.List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
