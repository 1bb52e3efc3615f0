package app.ui;

/** The channel slider drags are sent through. */
public final class Slider {
    private Slider() {
    }

    /**
     * The app's channel of {@code capacity} (as {@link ScopeProvider#createChannel}): its one caller, the
     * actor VectorAnimation, sends and drains it as a {@link Tracker}.
     */
    public static Tracker createChannel(int capacity, int defaults, Object onUndeliveredElement) {
        return ScopeProvider.createChannel(capacity, defaults, onUndeliveredElement);
    }
}
