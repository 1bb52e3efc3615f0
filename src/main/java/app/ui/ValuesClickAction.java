package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A values preset's card tapped ({@link StatsPanel}): the profile held in the draft state takes the preset's cut, gain and
 * boost, then the latest change and finished callbacks hear it.
 */
public final class ValuesClickAction implements ValueProvider4 {
    public final float cut;
    public final float gain;
    public final float boost;
    public final MutableValue draft;
    public final MutableValue onChange;
    public final MutableValue onFinished;

    public ValuesClickAction(float cut, float gain, float boost, MutableValue draft, MutableValue onChange, MutableValue onFinished) {
        this.cut = cut;
        this.gain = gain;
        this.boost = boost;
        this.draft = draft;
        this.onChange = onChange;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke() {
        // The field mask keeps all but the scale, sharpness and softness (cut, gain, boost).
        ProfileConfig edited = ProfileConfig.copy$default((ProfileConfig) this.draft.getValue(), false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0,
                false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, this.cut, this.gain, this.boost, false, null, 0, 0,
                ~(134217728 | 268435456 | 536870912), -1);
        this.draft.setValue(edited);
        ((Function1) this.onChange.getValue()).invoke(edited);
        ((Function1) this.onFinished.getValue()).invoke(edited);
        return Unit.INSTANCE;
    }
}
