package app.ui;

/**
 * The media an attachment carries to a multimodal request (TuningRequestCoroutine): {@link #visionData}
 * the image data URL (for a video, its first frame), {@link #audioData} the base64 audio track.
 * {@link ChatAttachment} is one.
 */
public abstract class MediaPart {
    public final String visionData;
    public final String audioData;

    protected MediaPart(String visionData, String audioData) {
        this.visionData = visionData;
        this.audioData = audioData;
    }
}
