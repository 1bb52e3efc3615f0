package app.ui;

import java.util.Collections;
import java.util.List;

/** The media sessions last reported active (MediaSessionManager's listener, through {@link VivoAudioController}). */
public final class ActiveSessions {
    public static volatile List sessions = Collections.emptyList();

    private ActiveSessions() {
    }
}
