/*
 * Passes each change in Android's list of active media sessions straight to the owning
 * controller's handleActiveSessions, unchanged.
 */
package app.ui;

import android.media.session.MediaSessionManager;

import java.util.List;

public final class SessionChangeListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final VivoAudioController owner;

    public SessionChangeListener(VivoAudioController owner) {
        this.owner = owner;
    }

    @Override
    public final void onActiveSessionsChanged(List list) {
        owner.handleActiveSessions(list);
    }
}
