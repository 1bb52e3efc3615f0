package app.ui;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor {
    public UnsafeMemoryAccessor(Unsafe impl) {
        super(impl);
    }

    @Override
    public byte getByte(long fieldOffset, Object target) {
        return this.unsafe.getByte(target, fieldOffset);
    }

    @Override
    public void putByte(Object target, long fieldOffset, byte newValue) {
        this.unsafe.putByte(target, fieldOffset, newValue);
    }

    @Override
    public boolean getBoolean(long fieldOffset, Object target) {
        return this.unsafe.getBoolean(target, fieldOffset);
    }

    @Override
    public void putBoolean(Object target, long fieldOffset, boolean newValue) {
        this.unsafe.putBoolean(target, fieldOffset, newValue);
    }

    @Override
    public float getFloat(long fieldOffset, Object target) {
        return this.unsafe.getFloat(target, fieldOffset);
    }

    @Override
    public void putFloat(Object target, long fieldOffset, float newValue) {
        this.unsafe.putFloat(target, fieldOffset, newValue);
    }

    @Override
    public double getDouble(long fieldOffset, Object target) {
        return this.unsafe.getDouble(target, fieldOffset);
    }

    @Override
    public void putDouble(Object target, long fieldOffset, double newValue) {
        this.unsafe.putDouble(target, fieldOffset, newValue);
    }
}
