package app.ui;

import app.EqualizerViewModel;

import kotlin.Unit;

/** The parametric bands' editor's gain entry (kind 3, EqBandPanel's onGainChange): sets a band's gain (its index, the gain in dB) on the controller. */
public final class ControllerPairAction implements TwoArgFunction {
    public final PlaybackController controller;
    public final int kind;

    public ControllerPairAction(PlaybackController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index, Object gain) {
        EqualizerViewModel.updateBand(this.controller, ((Number) index).intValue(), null, ((Number) gain).floatValue(), null, 24);
        return Unit.INSTANCE;
    }
}
