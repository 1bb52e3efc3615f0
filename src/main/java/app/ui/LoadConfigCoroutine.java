/*
 * Suspendable body that asks the controller's audioRepository for a saved snapshot and applies it
 * to the PlaybackController. It sets the active slot and preset index, restores the resolved
 * profile, rebuilds cards, refreshes volume, sets bandCountFlow to true, starts the service only
 * when autoApply is set, and then updates sync state. label records where to resume: 0 on first
 * entry, 1 after fetchSnapshot has suspended. Any failure other than cancellation is written to
 * dialogTextState, logged and shown as a toast, and the body still completes with Unit.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.ZaldeNex;
import android.widget.Toast;

import java.util.concurrent.CancellationException;

public final class LoadConfigCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * Resume point: 0 before fetching and 1 once fetchSnapshot has been called; any other value
     * makes invokeSuspend throw.
     */
    public int label;
    public final PlaybackController owner56;

    public LoadConfigCoroutine(PlaybackController playbackController, ResultSink resultSink) {
        super(2, resultSink);
        this.owner56 = playbackController;
    }

    @Override // app.ui.ArityLambda
    public final ResultSink create(ResultSink resultSink, Object obj) {
        // Builds a new instance for the same controller and the given continuation, so each run
        // starts with its own label at 0.
        return new LoadConfigCoroutine(this.owner56, resultSink);
    }

    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object obj, Object obj2) {
        // obj2 is the continuation and obj the context; the body runs at once and returns either
        // Unit or the suspended marker.
        return ((LoadConfigCoroutine) create((ResultSink) obj2, (ContextProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.ui.ArityLambda
    public final Object invokeSuspend(Object obj) {
        Exception e;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        PlaybackController playbackController = this.owner56;
        if (i == 0) {
            ComposeSupport.throwIfError(obj);
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        try {
            if (i == 0) {
                StateStore2 stateStore2 = playbackController.audioRepository;
                // label is set before the call so that a suspended fetch re-enters through the
                // else branch, where obj then holds the snapshot.
                this.label = 1;
                obj = stateStore2.fetchSnapshot(this);
                // When the fetch suspends, the marker is handed back, and the snapshot arrives
                // later as obj on the label-1 path.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                ComposeSupport.throwIfError(obj);
            }
            SavedAudioState savedAudioState = (SavedAudioState) obj;
            // The active slot feeds both the equaliser state and currentPreset, which takes the
            // slot's index.
            playbackController.eqSettingsState.set(savedAudioState.activeSlot);
            playbackController.currentPreset = savedAudioState.activeSlot.index;
            ZaldeNex resolveProfile = savedAudioState.resolveProfile();
            playbackController.restoreState(resolveProfile);
            playbackController.rebuildCards();
            PlaybackController.refreshVolume(playbackController);
            StateHolder5 stateHolder5 = playbackController.bandCountFlow;
            Boolean bool = Boolean.TRUE;
            stateHolder5.getClass();
            stateHolder5.updateState(null, bool);
            // The service starts only when autoApply is set, but updateSyncState runs in either
            // case.
            if (playbackController.autoApply) {
                PlaybackController.startService(playbackController);
            }
            playbackController.updateSyncState();
            return Unit.INSTANCE;
        } catch (Exception e2) {
            e = e2;
            // Cancellation is rethrown so that the coroutine is cancelled instead of being
            // reported as a load failure.
            if (e instanceof CancellationException) {
                throw (CancellationException) e;
            }
            // String concatenation turns a null message into the text "null" instead of failing.
            playbackController.dialogTextState.set("" + e.getMessage());
            AppLogger.logError(StringDecoders.decode(new byte[]{}, new byte[]{}), "Unable to load saved configuration: " + e.getMessage());
            // The toast text depends on whether editStepState is EDIT_STEP; a duration of 1 is
            // Toast.LENGTH_LONG.
            String decode = playbackController.editStepState.getValue() == Mode.EDIT_STEP ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            Toast.makeText(playbackController.application, decode, 1).show();
            return Unit.INSTANCE;
        }
    }
}
