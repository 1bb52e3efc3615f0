package app.ui;

import kotlin.jvm.functions.Function1;

/** The value an animated size heads for in any state of its transition: the target size. */
public final class Transform implements Function1 {
    public final int kind;
    public final long targetSize;
    public final SizeAnimationNode node;

    public Transform(int kind, long targetSize, SizeAnimationNode node) {
        this.kind = kind;
        this.targetSize = targetSize;
        this.node = node;
    }

    @Override
    public Object invoke(Object state) {
        return new PackedOffset(targetSize);
    }
}
