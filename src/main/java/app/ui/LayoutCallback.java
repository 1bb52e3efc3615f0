package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LayoutCallback extends LambdaBase implements Function1 {
    public final int kind;
    public final IntPair measurer;

    public LayoutCallback(IntPair measured, int i) {
        super(1);
        this.kind = i;
        this.measurer = measured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Placer.place((Placer) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 1:
                Placer.placeRelative((Placer) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 2:
                Placer.place((Placer) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 3:
                Placer.place((Placer) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 4:
                Placer.placeRelative((Placer) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 5:
                Placer.placeRelative((Placer) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 6:
                Placer.place((Placer) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 7:
                Placer scope = (Placer) obj;
                LayoutDirection2 direction = scope.getLayoutDirection();
                LayoutDirection2 ltr = LayoutDirection2.Ltr;
                IntPair measured = this.measurer;
                if (direction != ltr && scope.getWidth() != 0) {
                    int x = scope.getWidth() - measured.width;
                    int y = (int) 0L;
                    Placer.placeWithOffset(scope, measured);
                    measured.placeAt(PackedPoint.add(y & 0xffffffffL | (long) (x - y) << 32, measured.height), 0.0f, null);
                } else {
                    Placer.placeWithOffset(scope, measured);
                    measured.placeAt(PackedPoint.add(0L, measured.height), 0.0f, null);
                }
                return Unit.INSTANCE;
            case 8:
                Placer.placeRelative((Placer) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 9:
                Placer.place((Placer) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 10:
                Placer.placeWithLayer((Placer) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 11:
                Placer.place((Placer) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 12:
                Placer.placeRelative((Placer) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 13:
                Placer.place((Placer) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            case 14:
                Placer.placeRelative((Placer) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
            default:
                Placer.place((Placer) obj, this.measurer, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
