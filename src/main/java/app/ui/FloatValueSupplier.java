/*
 * Returns source's current value as a Float, so that value must be a Number; every kind takes the
 * same conversion.
 */
package app.ui;

/**
 * 读取 StateStore 中的当前数值并以 Float 返回。
 */
public final class FloatValueSupplier implements ValueProvider4 {

    // 数值来源
    public final StateStore source;
    public final int kind;

    public FloatValueSupplier(StateStore source, int typeCode) {
        this.kind = typeCode;
        this.source = source;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        switch(kind) {
            case 0 :
                return ((Number)this.source.getCurrentValue()).floatValue();
            default:
                return ((Number)this.source.getCurrentValue()).floatValue();
        }
    }
}
