/*
 * A FlowSpanBase that adds nothing and passes both arguments to its superclass.
 */
package app.ui;

public final class FlowSpanCache extends FlowSpanBase {
    public FlowSpanCache(MapNode size, ArrayCursor[] chars) {
        super(size, chars);
    }
}
