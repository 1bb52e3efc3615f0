package app.ui;

/**
 * Field access by memory offset through the platform's {@code sun.misc.Unsafe} (protobuf's
 * {@code UnsafeUtil}): the message schemas read and write repeated fields by their offsets through
 * its memory accessor, {@link #INSTANCE}. {@link UnsafeHolder} is the same class under its other name.
 */
public class UnsafeAccess {
    public static final UnsafeAccessor INSTANCE = new UnsafeMemoryAccessor((sun.misc.Unsafe) UnsafeSupport.unsafe);

    UnsafeAccess() {
    }

    /** Stores {@code value} in the object field of {@code target} at {@code offset}. */
    public static void putObject(Object target, long offset, Object value) {
        INSTANCE.putObject(target, offset, value);
    }
}
