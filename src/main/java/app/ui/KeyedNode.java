package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * One run of items of a lazy list or grid (Compose's {@code LazyGridInterval}): the item key and
 * content type by index, the span each item takes in a grid row, and the composable that draws an
 * item (called with the item scope, the index within the run, the composer and the changed bits).
 */
public final class KeyedNode {
    public final Function1 key;
    /** The span of an item, by its index within the run. */
    public final SpanSizing content;
    public final Function1 type;
    public final FourArgFunction behavior;

    public KeyedNode(Function1 key, SpanSizing span, Function1 type, FourArgFunction item) {
        this.key = key;
        this.content = span;
        this.type = type;
        this.behavior = item;
    }
}
