package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places the content of an animated size in the middle of the size it has now. */
public final class SizeLambda extends LambdaBase implements Function1 {
    public final SizeAnimationNode node;
    public final IntPair placeable;
    public final long size;

    public SizeLambda(SizeAnimationNode node, IntPair placeable, long size) {
        super(1);
        this.node = node;
        this.placeable = placeable;
        this.size = size;
    }

    @Override
    public final Object invoke(Object scope) {
        int x = ((int) (size >> 32) - placeable.width) / 2;
        int y = ((int) size - placeable.height) / 2;
        Placeable.place((Placeable) scope, placeable, x, y);
        return Unit.INSTANCE;
    }
}
