package app.ui;

import java.lang.reflect.Field;

/** Whether this runtime offers sun.misc.Unsafe's array and buffer access (protobuf's UnsafeUtil). */
public final class UnsafeSupport {
    public static final Object unsafe = loadUnsafe();
    public static final boolean arraysSupported = unsafe != null && hasMethod("arrayBaseOffset", Class.class);
    public static final boolean buffersSupported = unsafe != null && hasMethod("getLong", Object.class, long.class);

    private UnsafeSupport() {
    }

    private static Object loadUnsafe() {
        try {
            Class<?> type = Class.forName("sun.misc.Unsafe");
            Field field = type.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return field.get(null);
        } catch (Throwable e) {
            return null;
        }
    }

    private static boolean hasMethod(String name, Class<?>... parameters) {
        try {
            unsafe.getClass().getMethod(name, parameters);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
