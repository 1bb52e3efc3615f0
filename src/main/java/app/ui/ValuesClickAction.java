package app.ui;

import kotlin.Unit;

/** A preset card's click: its cut, gain and boost values go to the three value states. */
public final class ValuesClickAction implements ValueProvider4 {
    public final float cut;
    public final float gain;
    public final float boost;
    public final MutableValue cutState;
    public final MutableValue gainState;
    public final MutableValue boostState;

    public ValuesClickAction(float cut, float gain, float boost, MutableValue cutState, MutableValue gainState, MutableValue boostState) {
        this.cut = cut;
        this.gain = gain;
        this.boost = boost;
        this.cutState = cutState;
        this.gainState = gainState;
        this.boostState = boostState;
    }

    @Override
    public final Object invoke() {
        this.cutState.setValue(this.cut);
        this.gainState.setValue(this.gain);
        this.boostState.setValue(this.boost);
        return Unit.INSTANCE;
    }
}
