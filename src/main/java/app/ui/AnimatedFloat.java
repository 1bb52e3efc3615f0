package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A transition between states of type T ({@code Transition}), and the animations that run under it
 * ({@link #animations}, each a {@link TransitionState}). {@link #animateTo(int, Composer, Object)}
 * moves the target; while the transition runs, each frame of the composition's frame clock sets the
 * play time, every animation takes its value for that time, and when all have finished the current
 * state becomes the target. Built with a parent transition it is one animated value of that parent
 * ({@link #animation}), holding its value in {@link #state}.
 */
public final class AnimatedFloat {
    /** Start time of a transition that has not started. */
    public static final long UNSPECIFIED_TIME = Long.MIN_VALUE;

    // Transition
    public final FloatRotationConfig transitionState;
    public final AnimatedFloat parent;
    public final String label;
    public final MutableValue targetState;
    public final BooleanState currentState;
    /** The animations of the values under this transition; an animated value added here adds its animation. */
    public final List animations = new ArrayList() {
        @Override
        public boolean add(Object animation) {
            return super.add(animation instanceof AnimatedFloat ? ((AnimatedFloat) animation).animation : animation);
        }

        @Override
        public boolean remove(Object animation) {
            return super.remove(animation instanceof AnimatedFloat ? ((AnimatedFloat) animation).animation : animation);
        }
    };
    public boolean isSeeking;
    private StateChange segment;
    /** Frame time the current run started at, or {@link #UNSPECIFIED_TIME}. */
    public long startTimeNanos = UNSPECIFIED_TIME;
    /** Time since the run started, as of the last frame. */
    public long playTimeNanos;
    /** A child animation's target moved while the transition stood still: it needs frames. */
    public boolean updateChildrenNeeded;
    /** The loop that feeds this transition frames while it is in a composition. */
    FrameLoop frameLoop;
    // Child animation
    public final LambdaPair converter;
    public final TransitionState animation;
    public final MutableValue state;
    /** The child's value, under the name the toolbar reads it by. */
    public final MutableValue valueState;
    public AnimationVector velocityVector;
    public Reducer spec;

    public AnimatedFloat(FloatRotationConfig transitionState, AnimatedFloat parent, String label) {
        this.transitionState = transitionState;
        this.parent = parent;
        this.label = label;
        Object initial = transitionState.getCurrentState();
        this.targetState = transitionState.targetState;
        this.currentState = transitionState.currentState;
        this.segment = new StateChange(initial, initial);
        this.converter = null;
        this.animation = null;
        this.state = StateFactory.mutableStateOf(initial);
        this.valueState = this.state;
    }

    /** One animated value of {@code transition}, starting at {@code initialValue}. */
    public AnimatedFloat(AnimatedFloat transition, Object initialValue, AnimationVector velocity, LambdaPair converter) {
        this.transitionState = null;
        this.parent = transition;
        this.label = "ChildAnimation";
        this.targetState = StateFactory.mutableStateOf(initialValue);
        this.currentState = StateFactory.mutableStateOf(initialValue);
        this.segment = new StateChange(initialValue, initialValue);
        this.converter = converter;
        this.velocityVector = velocity;
        this.animation = new TransitionState(transition, initialValue, velocity, converter);
        this.state = this.animation.valueState;
        this.valueState = this.state;
    }

    public AnimatedFloat(AnimatedFloat transition, Object initialValue, VectorValue velocity, LambdaPair converter) {
        this(transition, initialValue, (AnimationVector) velocity, converter);
    }

    public final Object currentState() {
        return this.currentState.getValue();
    }

    public final Object getCurrentState() {
        return currentState();
    }

    public final Object getTargetState() {
        return this.targetState.getValue();
    }

    public final boolean isSeeking() {
        return this.isSeeking;
    }

    /** Whether a change is being sought (its values set by hand rather than by frames). */
    public final boolean shouldAnimate() {
        return this.isSeeking;
    }

    public final boolean isRunning() {
        return this.startTimeNanos != UNSPECIFIED_TIME;
    }

    public final StateChange getSegment() {
        return this.segment;
    }

    public final StateChange segment() {
        return this.segment;
    }

    public final StateChange currentSegment() {
        return this.segment;
    }

    public final StateChange currentChange() {
        return this.segment;
    }

    // ---- the transition ------------------------------------------------------------------------

    /**
     * Moves the transition towards {@code target} (in a composition): the animations are told to
     * re-evaluate their targets, and frames are fed to them until they have all finished.
     */
    public final void animateTo(int changed, Composer composer, Object target) {
        Object loop = composer.rememberedValue();
        if (loop == SharedHolder.sharedInstance) {
            loop = new FrameLoop(this, composer.composition.recomposer.frameClock);
            composer.updateRememberedValue(loop);
        }
        if (!this.isSeeking) {
            updateTarget(target);
            requestFrames();
        }
    }

    /** Sets the target state; the animations re-evaluate theirs ({@code Transition.updateTarget}). */
    public final void updateTarget(Object target) {
        Object oldTarget = getTargetState();
        if (Objects.equals(target, oldTarget)) {
            return;
        }
        this.segment = new StateChange(oldTarget, target);
        if (!Objects.equals(currentState(), oldTarget) && this.transitionState != null) {
            // interrupted: the change now starts where the last one was heading
            this.transitionState.setCurrentState(oldTarget);
        }
        this.targetState.setValue(target);
        if (!isRunning()) {
            this.updateChildrenNeeded = true;
        }
        for (Object animation : this.animations) {
            ((TransitionState) animation).resetAnimation();
        }
    }

    /** Whether the transition has work for the next frame. */
    final boolean needsFrames() {
        if (this.isSeeking) {
            return false;
        }
        if (isRunning() || this.updateChildrenNeeded || !Objects.equals(currentState(), getTargetState())) {
            return true;
        }
        for (Object animation : this.animations) {
            if (!((TransitionState) animation).isFinished()) {
                return true;
            }
        }
        return false;
    }

    /** Makes sure frames come while there is work (a target moved). */
    public final void requestFrames() {
        FrameLoop loop = this.frameLoop;
        if (loop != null) {
            loop.request();
        } else if (this.parent != null) {
            this.parent.requestFrames();
        }
    }

    /** One frame: every animation takes its value for the play time; the run ends when all are done. */
    public final void onFrame(long frameTimeNanos) {
        if (this.startTimeNanos == UNSPECIFIED_TIME) {
            onTransitionStart(frameTimeNanos);
        }
        this.updateChildrenNeeded = false;
        this.playTimeNanos = frameTimeNanos - this.startTimeNanos;
        boolean allFinished = true;
        for (Object item : new ArrayList(this.animations)) {
            TransitionState animation = (TransitionState) item;
            if (!animation.isFinished()) {
                animation.onPlayTimeChanged(this.playTimeNanos);
            }
            if (!animation.isFinished()) {
                allFinished = false;
            }
        }
        if (allFinished) {
            onTransitionEnd();
        }
    }

    final void onTransitionStart(long frameTimeNanos) {
        this.startTimeNanos = frameTimeNanos;
        if (this.transitionState != null) {
            this.transitionState.isRunning = true;
        }
    }

    final void onTransitionEnd() {
        this.startTimeNanos = UNSPECIFIED_TIME;
        if (this.transitionState != null) {
            this.transitionState.setCurrentState(getTargetState());
            this.transitionState.isRunning = false;
        } else {
            this.currentState.setValue(getTargetState());
        }
        this.playTimeNanos = 0L;
    }

    // ---- as one animated value -----------------------------------------------------------------

    /** Sets both ends of the value's animation (a change being sought). */
    public final void animateTo(Object initialValue, Object targetValue, Reducer spec) {
        this.spec = spec;
        this.targetState.setValue(targetValue);
        this.animation.updateValues(initialValue, targetValue, spec);
    }

    /** Sends the value towards {@code targetValue}, from where it is now. */
    public final void snapTo(Object targetValue, Reducer spec) {
        this.spec = spec;
        this.targetState.setValue(targetValue);
        this.animation.updateTarget(targetValue, spec);
    }

    public final Object getValue() {
        return this.state.getValue();
    }

    /**
     * Feeds a transition the frames of its composition's frame clock (on the main thread, in the
     * recomposer's frame) while it is in the composition and has work; it asks for no frame when idle.
     */
    static final class FrameLoop implements ScopeObserver, Function1 {
        final AnimatedFloat transition;
        final Scheduler.FrameClock clock;
        boolean active;
        boolean awaiting;

        FrameLoop(AnimatedFloat transition, Scheduler.FrameClock clock) {
            this.transition = transition;
            this.clock = clock;
        }

        @Override
        public void onStart() {
            this.active = true;
            this.transition.frameLoop = this;
            request();
        }

        @Override
        public void cancel() {
            stop();
        }

        @Override
        public void dispose() {
            stop();
        }

        private void stop() {
            this.active = false;
            if (this.transition.frameLoop == this) {
                this.transition.frameLoop = null;
            }
        }

        void request() {
            if (this.active && !this.awaiting && this.transition.needsFrames()) {
                this.awaiting = true;
                this.clock.awaitFrame(this);
            }
        }

        @Override
        public Object invoke(Object frameTimeNanos) {
            this.awaiting = false;
            if (this.active) {
                this.transition.onFrame(((Number) frameTimeNanos).longValue());
                request();
            }
            return Unit.INSTANCE;
        }
    }
}
