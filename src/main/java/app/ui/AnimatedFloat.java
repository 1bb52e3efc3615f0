package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A transition between states of type T, and the animations that run under it. Built from a transition
 * state it follows its target: {@link #animateTo} moves the target, and when the transition is not
 * seeking each child animation settles on the value it has for the new target. Built with a parent
 * transition it is one such child animation, holding its value in {@link #state}.
 */
public final class AnimatedFloat {
    // Transition
    public final FloatRotationConfig transitionState;
    public final AnimatedFloat parent;
    public final String label;
    public final MutableValue targetState;
    public final BooleanState currentState;
    public final List animations = new ArrayList();
    public boolean isSeeking;
    private StateChange segment;
    // Child animation
    public final LambdaPair converter;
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
        this.targetState = StateFactory.mutableStateOf(initial);
        this.currentState = StateFactory.mutableStateOf(initial);
        this.segment = new StateChange(initial, initial);
        this.converter = null;
        this.state = StateFactory.mutableStateOf(initial);
        this.valueState = this.state;
    }

    public AnimatedFloat(AnimatedFloat transition, Object initialValue, AnimationVector velocity, LambdaPair converter) {
        this.transitionState = null;
        this.parent = transition;
        this.label = "ChildAnimation";
        this.targetState = StateFactory.mutableStateOf(initialValue);
        this.currentState = StateFactory.mutableStateOf(initialValue);
        this.segment = new StateChange(initialValue, initialValue);
        this.converter = converter;
        this.state = StateFactory.mutableStateOf(initialValue);
        this.valueState = this.state;
        this.velocityVector = velocity;
    }

    public final Object currentState() {
        return this.currentState.getValue();
    }

    public final Object getTargetState() {
        return this.targetState.getValue();
    }

    public final boolean isSeeking() {
        return this.isSeeking;
    }

    /** Whether the transition is between two different states, so children should animate. */
    public final boolean shouldAnimate() {
        return !java.util.Objects.equals(currentState(), getTargetState());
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

    /** Moves the transition towards {@code target}; the change settles once the children have taken it. */
    public final void animateTo(int changed, Composer composer, Object target) {
        if (!java.util.Objects.equals(target, getTargetState())) {
            this.segment = new StateChange(getTargetState(), target);
            this.targetState.setValue(target);
        }
        if (!this.isSeeking && !java.util.Objects.equals(currentState(), target)) {
            this.currentState.setValue(target);
        }
    }

    /** As a child animation: runs from {@code initialValue} to {@code targetValue} with {@code spec}. */
    public final void animateTo(Object targetValue, Object initialValue, Reducer spec) {
        this.spec = spec;
        this.targetState.setValue(targetValue);
        this.state.setValue(targetValue);
    }

    /** As a child animation: jumps to {@code value}. */
    public final void snapTo(Object value, Reducer spec) {
        this.spec = spec;
        this.targetState.setValue(value);
        this.state.setValue(value);
    }

    public final Object getValue() {
        return this.state.getValue();
    }
}
