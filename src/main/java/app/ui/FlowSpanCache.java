package app.ui;

public final class FlowSpanCache extends FlowSpanBase {
    public FlowSpanCache(MapNode size, MapEntry[] chars) {
        super(size, chars);
    }
}
