/*
 * Abstract wrapper over a sun.misc.Unsafe instance. Reads and writes of int, long and object
 * values, and array and field offset queries, call the wrapped instance directly, while boolean,
 * byte, double and float access is left to subclasses.
 */
package app.ui;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    public final Unsafe unsafe;

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public final int arrayIndexScale(Class<?> cls) {
        return unsafe.arrayIndexScale(cls);
    }

    public abstract boolean getBoolean(long j, Object obj);

    public abstract byte getByte(long j, Object obj);

    public abstract double getDouble(long j, Object obj);

    public abstract float getFloat(long j, Object obj);

    /**
     * Arguments come as offset then object, the reverse of Unsafe's own order; each getter swaps
     * them when it delegates.
     */
    public final int getInt(long j, Object obj) {
        return unsafe.getInt(obj, j);
    }

    public final long getLong(long j, Object obj) {
        return unsafe.getLong(obj, j);
    }

    public final Object getObject(long j, Object obj) {
        return unsafe.getObject(obj, j);
    }

    /**
     * The value comes first here, while putLong and putObject take the object first and the value
     * last.
     */
    public final void putInt(int i, long j, Object obj) {
        unsafe.putInt(obj, j, i);
    }

    public final void putLong(Object obj, long j, long j2) {
        unsafe.putLong(obj, j, j2);
    }

    public final void putObject(Object obj, long j, Object obj2) {
        unsafe.putObject(obj, j, obj2);
    }

    public abstract void putBoolean(Object obj, long j, boolean z);
    public abstract void putByte(Object obj, long j, byte b);
    public abstract void putDouble(Object obj, long j, double d);
    public abstract void putFloat(Object obj, long j, float f);

    public final int arrayBaseOffset(Class<?> cls) {
        return unsafe.arrayBaseOffset(cls);
    }

    /**
     * This offset, or arrayBaseOffset plus a multiple of arrayIndexScale, is the j value that the
     * getters and setters expect.
     */
    public final long objectFieldOffset(Field field) {
        return unsafe.objectFieldOffset(field);
    }
}
