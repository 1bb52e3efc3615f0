/*
 * Keeps animation objects in a Composer across recompositions. Each helper reads rememberedValue,
 * compares it with the shared empty marker, and creates and stores a fresh object on first
 * composition or when an input changed. It then registers a disposable effect. Because remembered
 * slots are read in sequence, each helper must make the same calls in the same order on every
 * pass. transition builds a TransitionState and feeds it through updateAnimation, which either
 * moves both ends while seeking or only retargets.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class AnimationHelper {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        SnapshotFactory.s(AnimationConstants.DEFAULT_SPEC);
    }

    // Remembers a transition for the given state and keeps it animating towards that state
    public static final AnimatedFloat rememberAnimatedValue(Object initialState, String label, Composer composer, int flags) {
        // The first slot holds the transition, and the empty marker means this is the first
        // composition.
        Object remembered = composer.rememberedValue();
        EmptyMarker emptyMarker = SharedHolder.sharedInstance;
        if (remembered == emptyMarker) {
            remembered = new AnimatedFloat(new FloatRotationConfig(initialState), null, label);
            composer.updateRememberedValue(remembered);
        }
        AnimatedFloat transition = (AnimatedFloat) remembered;
        // The bits passed on keep flags' 0x8 and 0xe bits and always set 0x30; for flags 6 this
        // gives 0 | 0x30 | 6 = 0x36.
        transition.animateTo(flags & 8 | 0x30 | flags & 0xe, composer, initialState);
        // The disposer slot is filled once and is not rebuilt when the transition object changes.
        Object disposer = composer.rememberedValue();
        if (disposer == emptyMarker) {
            disposer = new TransitionDisposer(transition, 1);
            composer.updateRememberedValue(disposer);
        }
        Effects.disposableEffect(transition, (Function1) disposer, composer);
        return transition;
    }

    public static final SelectorCache rememberDeferredAnimation(AnimatedFloat transition, LambdaPair converter, String label, Composer composer, int flags, int defaults) {
        // Bit 2 of defaults marks the label as not supplied, so the fixed label replaces whatever
        // was passed.
        if ((defaults & 2) != 0) {
            label = "DeferredAnimation";
        }
        boolean changed = composer.changed(transition);
        Object remembered = composer.rememberedValue();
        EmptyMarker emptyMarker = SharedHolder.sharedInstance;
        if (changed || remembered == emptyMarker) {
            remembered = new SelectorCache(transition, converter, label);
            composer.updateRememberedValue(remembered);
        }
        SelectorCache deferred = (SelectorCache) remembered;
        // The non-short-circuit | makes both changed calls run every pass, keeping the composer's
        // slot sequence stable.
        boolean changedAny = composer.changed(transition) | composer.changedInstance(deferred);
        Object disposer = composer.rememberedValue();
        if (changedAny || disposer == emptyMarker) {
            disposer = new ClickAction(transition, 21, deferred);
            composer.updateRememberedValue(disposer);
        }
        Effects.disposableEffect(deferred, (Function1) disposer, composer);
        // While seeking, the child animation's start, end and spec are refreshed from the current
        // segment on each composition.
        if (transition.isSeeking()) {
            DerivedStateValue value = (DerivedStateValue) deferred.animationState.getValue();
            // The value is null until a child animation exists, and then nothing is updated.
            if (value != null) {
                LambdaBase setter = value.setter;
                AnimatedFloat config = deferred.config;
                Object initialValue = ((Function1) setter).invoke(config.getSegment().getInitialState());
                Object targetValue = ((Function1) value.setter).invoke(config.getSegment().getTargetState());
                TransitionSpec2 spec = (TransitionSpec2) ((Function1) value.getter).invoke(config.getSegment());
                value.animation.updateValues(initialValue, targetValue, spec);
            }
        }
        return deferred;
    }

    public static final TransitionState transition(AnimatedFloat transition, Object initialValue, Object targetValue, TransitionSpec2 spec, LambdaPair converter, Composer composer, int flags) {
        boolean changed = composer.changed(transition);
        Object remembered = composer.rememberedValue();
        EmptyMarker emptyMarker = SharedHolder.sharedInstance;
        if (changed || remembered == emptyMarker) {
            // The vector is made from the target value, which gives it the right shape, and then
            // reset before the state is built.
            AnimationVector vector = (AnimationVector) converter.convertToVector.invoke(targetValue);
            vector.reset();
            remembered = new TransitionState(transition, initialValue, vector, converter);
            composer.updateRememberedValue(remembered);
        }
        TransitionState state = (TransitionState) remembered;
        // Runs on every composition, so new initial, target and spec values reach the remembered
        // state.
        updateAnimation(transition, state, initialValue, targetValue, spec, composer, 0);
        boolean changedAny = composer.changed(transition) | composer.changed(state);
        Object disposer = composer.rememberedValue();
        if (changedAny || disposer == emptyMarker) {
            disposer = new ClickAction(transition, 22, state);
            composer.updateRememberedValue(disposer);
        }
        Effects.disposableEffect(state, (Function1) disposer, composer);
        return state;
    }

    public static final void updateAnimation(AnimatedFloat transition, TransitionState state, Object initialValue, Object targetValue, TransitionSpec2 spec, Composer composer, int flags) {
        composer.startRestartGroup(867041821);
        int dirty;
        // Each parameter has a three-bit field in dirty: transition 0x6, state 0x30, initial
        // 0x180, target 0xc00, spec 0x6000. When the caller left a field at zero, it is filled
        // with the changed bit (4, 32, 256, 2048, 16384) or the same bit (2, 16, 128, 1024, 8192).
        // Bits 0x200, 0x1000 and 0x8000 choose changedInstance over changed.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= ((flags & 0x200) == 0 ? composer.changed(initialValue) : composer.changedInstance(initialValue)) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= ((flags & 0x1000) == 0 ? composer.changed(targetValue) : composer.changedInstance(targetValue)) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= ((0x8000 & flags) == 0 ? composer.changed(spec) : composer.changedInstance(spec)) ? 16384 : 8192;
        }
        // 0x2493 picks bit 0 and the low bit of each field. If all five inputs are unchanged,
        // dirty is 2|16|128|1024|8192 = 9362, the test is false and the body may be skipped. A
        // changed transition sets 4 instead of 2, which gives 9360, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Seeking sets both ends of the animation, and otherwise only the target and spec are
            // updated.
            if (transition.isSeeking()) {
                state.updateValues(initialValue, targetValue, spec);
            } else {
                state.updateTarget(targetValue, spec);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the same arguments so this group can be recomposed on its
            // own.
            scope.block = new AskReviewController(transition, state, initialValue, targetValue, spec, flags, 3);
        }
    }
}
