package app.ui;

/** A laid-out node's place and size (Compose's {@code LayoutCoordinates}): offsets and sizes packed in longs. */
public interface PositionSource {
    /** {@code local} (an offset in this node) in window coordinates. */
    long toWindow(long local);

    long size();
}
