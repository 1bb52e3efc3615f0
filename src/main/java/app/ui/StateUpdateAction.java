package app.ui;

import kotlin.Unit;
import java.util.Set;

public final class StateUpdateAction implements ValueProvider4 {
    public final int action;
    public final PlaybackController viewModel;
    public final MutableValue state;
    /** Kind 0: the preset the beginner settings take (null clears it). */
    public final Preset preset;

    public StateUpdateAction(PlaybackController playbackController, MutableValue mutableState, int i) {
        this(playbackController, null, mutableState, i);
    }

    public StateUpdateAction(PlaybackController playbackController, Preset preset, MutableValue mutableState, int i) {
        this.action = i;
        this.viewModel = playbackController;
        this.state = mutableState;
        this.preset = preset;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        MutableValue state = this.state;
        PlaybackController viewModel = this.viewModel;
        switch (this.action) {
            case 0:
                viewModel.dispatchEvent(BeginnerConfig.copy((BeginnerConfig) state.getValue(), this.preset, false, 0, false, false, 0, 0.0f, 0.0f, false, 510));
                return result;
            case 1:
                viewModel.cancelScan();
                state.setValue(false);
                return result;
            case 2:
                viewModel.updateFavorite(StringDecoders.decode(new byte[]{}, new byte[]{}),
                        !((Set) state.getValue()).contains(StringDecoders.decode(new byte[]{}, new byte[]{})));
                return result;
            default:
                viewModel.cancelScan();
                state.setValue(false);
                return result;
        }
    }
}
