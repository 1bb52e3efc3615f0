package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The animation spec of an animated size change (the transition spec of a size animation): the
 * default spring, the same for every segment towards {@link #targetSize}.
 */
public final class PixelUtils implements Function1 {
    public final SizeAnimationNode node;
    public final long targetSize;

    public PixelUtils(SizeAnimationNode node, long targetSize) {
        this.node = node;
        this.targetSize = targetSize;
    }

    @Override
    public final Object invoke(Object segment) {
        return AnimationSpecs.springSpec(0.0f, 0.0f, null, 7);
    }
}
