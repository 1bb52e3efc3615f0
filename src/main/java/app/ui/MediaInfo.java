package app.ui;

/** A file attached to a chat message: its name, its content uri and whether it is a video or a sound. */
public final class MediaInfo {
    public final String name;
    public final String uriString;
    public final boolean isVideo;
    public final boolean isAudio;

    public MediaInfo(String name, String uriString, boolean isVideo, boolean isAudio) {
        this.name = name;
        this.uriString = uriString;
        this.isVideo = isVideo;
        this.isAudio = isAudio;
    }
}
