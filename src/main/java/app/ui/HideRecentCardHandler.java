/*
 * A one-argument callback whose mode picks one of two actions on the controller. Mode 0 takes an
 * audio device slot and launches a share-profile task on the IO dispatcher. Any other mode takes a
 * Boolean for the hide-recent-card setting: it pushes the value into bandsFlow, clears bypassState
 * when the value is false, saves it in the background and logs it. When the context is a
 * MainActivity, it also applies the value to the activity's recents exclusion.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;

import com.zaldenex.app.MainActivity;

public final class HideRecentCardHandler
implements Function1 {
    public final int mode;
    public final PlaybackController viewModel;
    public final Context context;

    public HideRecentCardHandler(PlaybackController playbackController, Context context, int n) {
        this.mode = n;
        this.viewModel = playbackController;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        MainActivity activity = null;
        PlaybackController playbackController = this.viewModel;
        switch (this.mode) {
            case 0: {
                AudioDeviceSlot audioDeviceSlot = (AudioDeviceSlot)object;
                Preconditions.checkNotNullParameter(audioDeviceSlot, StringDecoders.decode(new byte[]{}, new byte[]{}));
                playbackController.getClass();
                StringDecoders.decode(new byte[]{}, new byte[]{});
                StringDecoders.decode(new byte[]{}, new byte[]{});
                // The task runs on Dispatchers.IO in the scope obtained from the controller, and
                // it receives the slot and the context it needs.
                CoroutineBuilders.launch(ScopeProvider.scopeOf(playbackController), Dispatchers.IO, new ShareProfileTask(playbackController, audioDeviceSlot, context, null), 2);
                return unit;
            }
            default: {
                Boolean b = (Boolean)object;
                boolean bl = b;
                StateHolder5 bandsFlow = playbackController.bandsFlow;
                bandsFlow.getClass();
                bandsFlow.updateState(null, b);
                // Turning the mode off also forces bypassState to false, while turning it on
                // leaves bypassState as it was.
                if (!bl) {
                    Boolean b1 = Boolean.FALSE;
                    StateHolder5 bypassState = playbackController.bypassState;
                    bypassState.getClass();
                    bypassState.updateState(null, b1);
                }
                CoroutineBuilders.launch(ScopeProvider.scopeOf(playbackController), Dispatchers.IO, new SaveHideRecentCardTask(playbackController, bl, null), 2);
                StateHolder5 logEntries = AppLogger.logEntries;
                String message = "Hide recent card mode: " + bl;
                AppLogger.logInfo(PlaybackController.TAG, message);
                // Other context types skip only the recents update, because the state, save and
                // log steps above have already happened.
                if (context instanceof MainActivity) {
                    activity = (MainActivity)context;
                }
                if (activity != null) {
                    activity.setExcludeFromRecents(bl);
                }
                return unit;
            }
        }
    }
}
