package app.ui;

/** The composition locals of a context that provides none: the empty map. */
public final class EmptySettings {
    public static final Renderable VALUE = LocalValueMap.EMPTY;

    private EmptySettings() {
    }
}
