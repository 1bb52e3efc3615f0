/*
 * Holds three fixed tween specs and picks one of them to animate a StateStore toward a Dp value,
 * based on the runtime types of two events. The second event wins when it is present; only when it
 * is null does the first one decide. A type that matches no branch yields no spec, and then the
 * store is asked to settle instead of animating. The spring and tween helpers forward their
 * arguments unchanged to BandBuilder.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public abstract class AnimationSpecs {
    public static final TweenSpec DEFAULT_SPEC;
    public static final TweenSpec EMPHASIZED_SPEC;
    public static final TweenSpec STANDARD_SPEC;

    static {
        // One curve with control points (0.4, 0.0) and (0.6, 1.0) is shared by EMPHASIZED_SPEC and
        // STANDARD_SPEC, which differ only in duration argument, 150 against 120. DEFAULT_SPEC
        // keeps 120 but uses MotionDefaults.STANDARD instead.
        CubicBezierEasing2 cubicBezierEasing = new CubicBezierEasing2(0.4f, 0.0f, 0.6f, 1.0f);
        DEFAULT_SPEC = new TweenSpec(120, MotionDefaults.STANDARD, 2);
        EMPHASIZED_SPEC = new TweenSpec(150, cubicBezierEasing, 2);
        STANDARD_SPEC = new TweenSpec(120, cubicBezierEasing, 2);
    }

    /** {@code spring(...)}; see {@link BandBuilder#spring}. */
    public static ScaledKeyedSpec springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return BandBuilder.spring(dampingRatio, stiffness, visibilityThreshold, defaults);
    }

    /** {@link #springSpec} under ComposeHelpers.kt's name. */
    public static ScaledKeyedSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return springSpec(dampingRatio, stiffness, visibilityThreshold, defaults);
    }

    /** {@code tween(...)}; see {@link BandBuilder#tween}. */
    public static TweenSpec tweenSpec(int durationMillis, int delayMillis, FloatEasing easing, int defaults) {
        return BandBuilder.tween(durationMillis, delayMillis, easing, defaults);
    }

    public static final Object animateAlpha(StateStore stateStore, float f2, Event event, Event event2, ArityLambda arityLambda) {
        TweenSpec animationSpec;
        if (event2 != null) {
            // Every listed type maps to DEFAULT_SPEC. A non-null event2 of an unlisted type gives
            // null here, and event is never consulted, so the value is settled rather than
            // animated.
            animationSpec = event2 instanceof LongValue ? DEFAULT_SPEC : event2 instanceof ScalarValue ? DEFAULT_SPEC : event2 instanceof TouchKind ? DEFAULT_SPEC : event2 instanceof NoOpSpec ? DEFAULT_SPEC : null;
        } else if (event != null) {
            // With event2 absent, LongValue, ScalarValue and NoOpSpec get the longer
            // EMPHASIZED_SPEC, while TouchKind alone gets the shorter STANDARD_SPEC.
            if (event instanceof LongValue) {
                animationSpec = EMPHASIZED_SPEC;
            } else if (event instanceof ScalarValue) {
                animationSpec = EMPHASIZED_SPEC;
            } else if (event instanceof TouchKind) {
                animationSpec = STANDARD_SPEC;
            } else if (event instanceof NoOpSpec) {
                animationSpec = EMPHASIZED_SPEC;
            } else {
                animationSpec = null;
            }
        } else {
            animationSpec = null;
        }
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        if (animationSpec != null) {
            // The trailing 12 is forwarded unchanged and arityLambda goes through as the last
            // argument. A COROUTINE_SUSPENDED result is returned as is so the caller suspends; any
            // other result falls through to Unit, in both branches.
            Object launchLatest$default = StateStore.launchLatest$default(stateStore, new Dp(f2), animationSpec, null, null, arityLambda, 12);
            if (launchLatest$default == obj) {
                return launchLatest$default;
            }
        } else {
            Object awaitSettled = stateStore.awaitSettled(arityLambda, new Dp(f2));
            if (awaitSettled == obj) {
                return awaitSettled;
            }
        }
        return unit;
    }
}
