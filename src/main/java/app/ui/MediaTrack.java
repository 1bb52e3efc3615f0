package app.ui;

import kotlin.coroutines.Continuation;

/**
 * An audio track played by a suspending render loop: the {@link ToneGenerator}, whose loop
 * {@link SuspendFrame} resumes through {@link #run}.
 */
public interface MediaTrack {
    /** Runs (or resumes, given its frame) the track's playback loop: {@link ToneGenerator#runPlaybackLoop}. */
    static Object run(MediaTrack track, Continuation continuation) {
        return ToneGenerator.runPlaybackLoop((ToneGenerator) track, (ContinuationImpl) continuation);
    }
}
