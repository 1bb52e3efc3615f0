/*
 * No-argument lambda whose action depends on switchId. Id 0 returns the state's current value as a
 * new Offset. Any other id clears the state's isRunning flag and returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class StateSetterLambda extends LambdaBase implements ValueProvider4 {
    public final int switchId;
    public final AnimationState state;

    public StateSetterLambda(int i, AnimationState animationState) {
        super(0);
        this.switchId = i;
        this.state = animationState;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                long packedValue = ((Offset) this.state.valueState.getValue()).packedValue;
                // Rewraps the packed long, so the caller gets a new Offset object holding the same
                // value.
                return new Offset(packedValue);
            case 1:
                // Case 1 and every other id do the same thing.
                this.state.isRunning = false;
                return Unit.INSTANCE;
            default:
                this.state.isRunning = false;
                return Unit.INSTANCE;
        }
    }
}
