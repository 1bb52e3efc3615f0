package app.ui;

/** Kotlin's {@code Result} helpers as the image card calls them. */
public final class Burst {
    private Burst() {
    }

    /** The result of a call that threw {@code exception}. */
    public static Object createFailure(Throwable exception) {
        return ComposeSupport.createFailure(exception);
    }
}
