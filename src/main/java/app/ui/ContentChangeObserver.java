/*
 * Sends content-change notifications to one of several listener kinds, chosen by the integer given
 * at construction. The listener is stored as a plain Object and cast by that integer when a change
 * arrives, so the pair must match or the cast fails. Kind 0 re-applies an audio state, 1
 * re-applies a controller's settings, 2 resyncs playback, 3 offers a Unit to a tracker, and 4
 * refreshes an equalizer view model. The Uri overload handles only kind 3; other kinds go to the
 * superclass, which calls the boolean overload.
 */
package app.ui;

import kotlin.Unit;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {

    public final int entry;
    public final Object listener;

    public ContentChangeObserver(Object target, Handler handler, int type) {
        super(handler);
        this.entry = type;
        this.listener = target;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        switch (this.entry) {
            case 3: {
                Unit unit = Unit.INSTANCE;
                ((Tracker) this.listener).offer(unit);
                return;
            }
            default:
                super.onChange(selfChange, uri);
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (entry) {
            case 0: {
                GameAudioController controller = (GameAudioController) listener;
                synchronized (controller) {
                    GameAudioFixConfig lastState = controller.lastState;
                    // Re-applies only when a state was recorded and it blocks competition or audio
                    // focus; the check and the update both run under the controller's monitor, so
                    // lastState cannot change between them.
                    if (lastState != null && (lastState.blockCompetition || lastState.blockAudioFocus)) {
                        controller.updateState(lastState, true);
                    }
                }
                return;
            }
            case 1: {
                VivoAudioController vivoController = (VivoAudioController) listener;
                // While applyingSettings is set the change is ignored, so nothing is re-applied
                // during that window.
                if (vivoController.applyingSettings) {
                    return;
                }
                vivoController.reapplyIfOverridden(StringDecoders.decode(new byte[]{}, new byte[]{}));
                return;
            }
            case 2: {
                PlaybackController playbackController = (PlaybackController) listener;
                playbackController.updateSyncState();
                return;
            }
            case 4: {
                // The media volume changed: the equalizer screen reads it again.
                app.EqualizerViewModel.refreshVolume((app.EqualizerViewModel) listener);
                return;
            }
            default:
                super.onChange(selfChange);
        }
    }
}
