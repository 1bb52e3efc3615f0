package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A band column's change (LayoutLambda4): the new gain of band {@code index} goes into the edited value
 * held in {@code edited}, and that value to the latest change callback held in {@code onChange}. Kind 0:
 * the graphic EQ's gains (a list); kind 1: the post-EQ's bands, kind 2: its balance bands (a
 * {@link PostEqConfig}).
 */
public final class BandUpdater implements Function1 {
    public final int index;
    public final MutableValue edited;
    public final MutableValue onChange;
    public final int kind;

    public BandUpdater(int index, MutableValue edited, MutableValue onChange, int kind) {
        this.index = index;
        this.edited = edited;
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        float gain = ((Number) value).floatValue();
        Object updated;
        switch (this.kind) {
            case 0:
                updated = withBand((List) this.edited.getValue(), this.index, gain);
                break;
            case 1: {
                PostEqConfig config = (PostEqConfig) this.edited.getValue();
                // Mask 125 keeps all but the bands.
                updated = PostEqConfig.copy(config, false, withBand(config.bands, this.index, gain), null, false, null, null, null, 125);
                break;
            }
            default: {
                PostEqConfig config = (PostEqConfig) this.edited.getValue();
                // Mask 123 keeps all but the balance bands.
                updated = PostEqConfig.copy(config, false, null, withBand(config.balanceBands, this.index, gain), false, null, null, null, 123);
                break;
            }
        }
        this.edited.setValue(updated);
        ((Function1) this.onChange.getValue()).invoke(updated);
        return Unit.INSTANCE;
    }

    /** A copy of {@code bands} with band {@code index} at {@code gain} (missing bands before it at 0 dB). */
    public static ArrayList withBand(List bands, int index, float gain) {
        ArrayList copy = new ArrayList(bands);
        while (copy.size() <= index) {
            copy.add(Float.valueOf(0.0f));
        }
        copy.set(index, Float.valueOf(gain));
        return copy;
    }
}
