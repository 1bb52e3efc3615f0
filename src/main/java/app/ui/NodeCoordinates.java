package app.ui;

/**
 * Where a laid-out node is, under the short names a position callback reads it by (DispatchLambda2's
 * default kind): {@link #oo} a position in the node to the root, {@link #_oo} the node's size.
 * Every {@link LayoutCoordinates} is one.
 */
public interface NodeCoordinates {
    /** A position here (packed floats, x high) in the root. */
    long toSrgbLong(long position);

    /** The size (packed ints, width high). */
    long getWhitePoint();

    /** A position here in the root (Compose's {@code localToRoot}). */
    default long oo(long position) {
        return toSrgbLong(position);
    }

    /** The size (Compose's {@code size}). */
    default long _oo() {
        return getWhitePoint();
    }
}
