package app.ui;

/** The current sound profile as the assistant reads it: its JSON ({@link KeyframeIo#toJson}). */
public final class PlaybackDescriber {
    private PlaybackDescriber() {
    }

    public static String describe(PlaybackController controller) {
        return KeyframeIo.toJson(controller.currentTrackInfo()).toString();
    }
}
