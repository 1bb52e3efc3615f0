package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A change made on the DAP profile's panels ({@link StatsPanel}): the profile held in the draft state takes the new value,
 * then the change callback held in the other state hears it. Kind 12 (the curve's points) is handed the draft first
 * ({@code first}) and the callback second; kinds 9 to 11 (the cut, gain and boost sliders) and 13 (the level slider) the
 * callback first and the draft second.
 */
public final class DualStateCallback implements Function1, Callback {
    public final MutableValue first;
    public final MutableValue second;
    public final int kind;

    public DualStateCallback(MutableValue first, MutableValue second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        MutableValue draft = kind == 12 ? first : second;
        MutableValue onChange = kind == 12 ? second : first;
        ProfileConfig profile = (ProfileConfig) draft.getValue();
        float number = kind == 12 ? 0.0f : ((Number) value).floatValue();
        ProfileConfig edited;
        switch (kind) {
            case 9: // the cut (scale)
                edited = ProfileConfig.copy$default(profile, false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0,
                        false, null, 0, 0, 0, false, number, 0.0f, 0.0f, false, null, 0, 0, ~134217728, -1);
                break;
            case 10: // the gain (sharpness)
                edited = ProfileConfig.copy$default(profile, false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0,
                        false, null, 0, 0, 0, false, 0.0f, number, 0.0f, false, null, 0, 0, ~268435456, -1);
                break;
            case 11: // the boost (softness)
                edited = ProfileConfig.copy$default(profile, false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0,
                        false, null, 0, 0, 0, false, 0.0f, 0.0f, number, false, null, 0, 0, ~536870912, -1);
                break;
            case 12: // the curve's points
                edited = ProfileConfig.copy$default(profile, false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0,
                        false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, (java.util.List) value, 0, 0, ~Integer.MIN_VALUE, -1);
                break;
            default: // 13: the level (seed)
                edited = ProfileConfig.copy$default(profile, false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0,
                        false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, Math.round(number), -1, ~2);
                break;
        }
        draft.setValue(edited);
        ((Function1) onChange.getValue()).invoke(edited);
        return Unit.INSTANCE;
    }

    /** Never called: the panels hold these changes by this type only, and they are not draw callbacks. */
    @Override
    public void accept(Animator animator) {
        throw new UnsupportedOperationException("DualStateCallback kind " + kind + " is a value change");
    }
}
