package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Sending a chat message to the assistant, under the name the controller gives it; it is the
 * {@link TuningRequestCoroutine} (attachments, prompt, voice mode, the updated messages, the request's
 * ticket, the user's message and the audio settings it was sent with).
 */
public final class SendMessageTask extends TuningRequestCoroutine {
    public SendMessageTask(PlaybackController controller, List attachments, String prompt, boolean voiceMode, ArrayList messages,
                           Object ticket, ChatMessage message, Object settings, ResultSink continuation) {
        super(controller, attachments, prompt, voiceMode, messages, (AxisOffset) ticket, message, (AudioSnapshot) settings, continuation);
    }
}
