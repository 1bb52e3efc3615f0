package app.ui;

/**
 * One input connection a text input session opened for the IME (Compose's RecordingInputConnection),
 * held weakly by the session: the value it shows, whether it is still active, and whether the IME
 * monitors its extracted text (under the token the IME gave).
 */
public final class SessionRef {
    public AnnotatedString textValue;
    public boolean active = true;
    public boolean monitorExtractedText;
    public int extractedTextToken;

    public SessionRef(AnnotatedString textValue) {
        this.textValue = textValue;
    }
}
