package app.ui;

import kotlin.jvm.functions.Function1;

/** An offset of {@link #x} pixels to the right (kind 0) or {@link #x} pixels down. */
public final class OffsetProvider implements Function1 {
    public final int x;
    public final int kind;

    public OffsetProvider(int x, int kind) {
        this.x = x;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object density) {
        long packed = kind == 0 ? (long) x << 32 : (x & 0xFFFFFFFFL);
        return new PackedPoint(packed);
    }
}
