/*
 * Singleton function reference to SlotConfig's createSegment. Given a segment id and the previous
 * SlotArray, it builds a new SlotArray with that id, the previous segment, that segment's parent
 * and 0.
 */
package app.ui;

public final class SegmentFactory extends FunctionReference implements TwoArgFunction {
    public static final SegmentFactory INSTANCE = new SegmentFactory(2, SlotConfig.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object apply2(Object id, Object previous) {
        long segmentId = ((Number)id).longValue();
        SlotArray previousSegment = (SlotArray)previous;
        SlotArray defaultSegment = SlotConfig.DEFAULT;
        // The previous segment must be non-null, because its parent is read before construction.
        SlotArray segment = new SlotArray(segmentId, previousSegment, previousSegment.parent, 0);
        return segment;
    }
}
