package app.ui;

/** The companion of the composition-local maps ({@link Renderable}; Compose's {@code CompositionLocalMap.Companion}): {@link #getEmpty()} is the map with no values. */
public final class Defaults12 {
    public static final Defaults12 INSTANCE = new Defaults12();

    private Defaults12() {
    }

    public Renderable getEmpty() {
        return LocalValueMap.EMPTY;
    }
}
