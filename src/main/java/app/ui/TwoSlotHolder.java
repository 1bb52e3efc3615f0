package app.ui;

/**
 * Holds two separate buffers, both created with the instance.
 */
public final class TwoSlotHolder extends BandsScreen {
    public final SegmentBuffer first = new SegmentBuffer();
    public final SegmentBuffer second = new SegmentBuffer();
}
