package app.ui;

/** The companion of the composition-local maps ({@link Renderable}; Compose's {@code CompositionLocalMap.Companion}): {@link #getEmpty()} is the map with no values. */
public final class LocalMapCompanion {
    public static final LocalMapCompanion INSTANCE = new LocalMapCompanion();

    private LocalMapCompanion() {
    }

    public Renderable getEmpty() {
        return LocalValueMap.EMPTY;
    }
}
