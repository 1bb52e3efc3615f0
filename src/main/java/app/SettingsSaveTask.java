package app;

import app.ui.AvoidanceSaveTask;
import app.ui.CompletableAwaiter;
import app.ui.PlaybackController;
import app.ui.ResultSink;

/**
 * Waits for a queued interruption-avoidance settings write (EqualizerViewModel.submitEvent): the
 * first commit's {@link AvoidanceSaveTask} under the view model's name (a failed write is logged and
 * toasted there).
 */
public final class SettingsSaveTask extends AvoidanceSaveTask {
    public SettingsSaveTask(CompletableAwaiter awaiter, EqualizerViewModel viewModel, ResultSink completion) {
        super(awaiter, (PlaybackController) viewModel, completion);
    }
}
