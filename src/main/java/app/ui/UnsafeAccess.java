package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Field access by memory offset through the platform's {@code sun.misc.Unsafe} (protobuf's
 * {@code UnsafeUtil}): the message schemas read and write repeated fields by their offsets.
 */
public final class UnsafeAccess {
    public static final UnsafeAccess INSTANCE = new UnsafeAccess();

    private final Object unsafe;
    private final Method getObject;
    private final Method putObject;

    private UnsafeAccess() {
        Object found = null;
        Method get = null;
        Method put = null;
        try {
            Class type = Class.forName("sun.misc.Unsafe");
            Field field = type.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            found = field.get(null);
            get = type.getMethod("getObject", Object.class, long.class);
            put = type.getMethod("putObject", Object.class, long.class, Object.class);
        } catch (ReflectiveOperationException | RuntimeException unavailable) {
            found = null;
        }
        this.unsafe = found;
        this.getObject = get;
        this.putObject = put;
    }

    /** The object field of {@code target} at {@code offset}. */
    public final Object getObject(long offset, Object target) {
        return call(this.getObject, target, offset, null, false);
    }

    /** Stores {@code value} in the object field of {@code target} at {@code offset}. */
    public static void putObject(Object target, long offset, Object value) {
        INSTANCE.call(INSTANCE.putObject, target, offset, value, true);
    }

    private Object call(Method method, Object target, long offset, Object value, boolean store) {
        if (this.unsafe == null) {
            throw new UnsupportedOperationException("sun.misc.Unsafe is not available");
        }
        try {
            return store ? method.invoke(this.unsafe, target, offset, value) : method.invoke(this.unsafe, target, offset);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
