package app.ui;

/** The process-wide locale cache. */
public final class LocaleCaches {
    public static final LocaleCache CACHE = new LocaleCache();

    private LocaleCaches() {
    }
}
