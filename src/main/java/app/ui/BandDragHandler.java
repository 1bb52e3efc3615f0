package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The graphic EQ band column's reset (LayoutLambda4 kind 2 hands it to {@link UiHelpers#vibrationMeter}
 * beside the change and change-finished callbacks; kind 1 is the only one the cut builds): band
 * {@code index} of the edited gains held in {@code edited} goes back to 0 dB, and the new gains go to the
 * latest change callback ({@code onChange}) and then to the latest change-finished one
 * ({@code onFinished}), as a finished drag would.
 */
public final class BandDragHandler implements ValueProvider4 {
    public final int index;
    public final MutableValue edited;
    public final MutableValue onChange;
    public final MutableValue onFinished;
    public final int kind;

    public BandDragHandler(int index, MutableValue edited, MutableValue onChange, MutableValue onFinished, int kind) {
        this.index = index;
        this.edited = edited;
        this.onChange = onChange;
        this.onFinished = onFinished;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ArrayList gains = BandUpdater.withBand((List) this.edited.getValue(), this.index, 0.0f);
        this.edited.setValue(gains);
        ((Function1) this.onChange.getValue()).invoke(gains);
        ((Function1) this.onFinished.getValue()).invoke(gains);
        return Unit.INSTANCE;
    }
}
