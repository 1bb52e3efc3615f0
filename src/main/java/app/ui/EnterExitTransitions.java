package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Enter and exit transitions: fades and vertical expand/shrink. Each factory takes its animation spec
 * (null with bit 1 of {@code defaults} set means the default spring) and the defaults mask.
 */
public final class EnterExitTransitions {
    /** The default spring of these transitions (no bounce, medium-low stiffness). */
    public static final ScaledKeyedSpec DEFAULT_SPEC = new ScaledKeyedSpec(1.0f, 400.0f, null);

    private EnterExitTransitions() {
    }

    private static MotionSpec spec(MotionSpec spec, int defaults) {
        return (defaults & 1) != 0 || spec == null ? DEFAULT_SPEC : spec;
    }

    /** Fades in from transparent. */
    public static Spring fadeIn(MotionSpec animationSpec, int defaults) {
        return new Spring(new TransitionData(new Fade(spec(animationSpec, defaults)), null, null, false));
    }

    /** Fades out to transparent. */
    public static Tween fadeOut(MotionSpec animationSpec, int defaults) {
        return new Tween(new TransitionData(new Fade(spec(animationSpec, defaults)), null, null, false));
    }

    /** Grows from no height to full height, the content's bottom edge leading. */
    public static Spring expandVertically(MotionSpec animationSpec, int defaults) {
        return new Spring(new TransitionData(null, new ChangeSizeParams(new BiasAlignment2(0.0f, 1.0f), new CollapsedHeight(), spec(animationSpec, defaults)), null, false));
    }

    /** Shrinks to no height, the content's bottom edge leading. */
    public static Tween shrinkVertically(MotionSpec animationSpec, int defaults) {
        return new Tween(new TransitionData(null, new ChangeSizeParams(new BiasAlignment2(0.0f, 1.0f), new CollapsedHeight(), spec(animationSpec, defaults)), null, false));
    }

    public static Spring spring(MotionSpec animationSpec, int defaults) {
        return fadeIn(animationSpec, defaults);
    }

    public static Tween tween(MotionSpec animationSpec, int defaults) {
        return fadeOut(animationSpec, defaults);
    }

    public static Spring enterFade(MotionSpec animationSpec, int defaults) {
        return fadeIn(animationSpec, defaults);
    }

    public static Tween exitFade(MotionSpec animationSpec, int defaults) {
        return fadeOut(animationSpec, defaults);
    }

    public static Spring dampingOf(MotionSpec animationSpec, int defaults) {
        return expandVertically(animationSpec, defaults);
    }

    public static Spring enterExpand(MotionSpec animationSpec, int defaults) {
        return expandVertically(animationSpec, defaults);
    }

    public static Spring expand(MotionSpec animationSpec, int defaults) {
        return expandVertically(animationSpec, defaults);
    }

    public static Tween easingOf(MotionSpec animationSpec, int defaults) {
        return shrinkVertically(animationSpec, defaults);
    }

    public static Tween exitShrink(MotionSpec animationSpec, int defaults) {
        return shrinkVertically(animationSpec, defaults);
    }

    public static Tween shrink(MotionSpec animationSpec, int defaults) {
        return shrinkVertically(animationSpec, defaults);
    }

    /** The collapsed size of vertical expand/shrink: full width, no height. */
    private static final class CollapsedHeight extends LambdaBase implements Function1 {
        CollapsedHeight() {
            super(1);
        }

        @Override
        public Object invoke(Object fullSize) {
            long packed = ((Size) fullSize).packedValue;
            return new Size(packed & 0xFFFFFFFF00000000L);
        }
    }
}
