package app;

import app.ui.ScopeWrapper;
import app.ui.CoroutineBuilders;
import app.ui.ScopeProvider;
import app.ui.Dispatchers;
import app.ui.UiHelpers3;

import android.os.Handler;
import android.os.Looper;


/**
 * Reads the media volume again a moment after it changed (changes come in bursts while a key is
 * held), on the view model's own scope; {@link #stop} drops a read still waiting.
 */
public final class VolumeWorker {
    public final EqualizerViewModel viewModel;
    public final ScopeWrapper scope;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refresh;

    public VolumeWorker(EqualizerViewModel viewModel) {
        this.viewModel = viewModel;
        this.scope = CoroutineBuilders.createScope(ScopeProvider.createScope(Dispatchers.DEFAULT, UiHelpers3.createDefault()));
        this.refresh = () -> EqualizerViewModel.refreshVolume(viewModel);
    }

    /** Reads the volume once the changes have settled (150 ms after the last). */
    public final void schedule() {
        handler.removeCallbacks(refresh);
        handler.postDelayed(refresh, 150L);
    }

    public final void stop() {
        handler.removeCallbacks(refresh);
    }
}
