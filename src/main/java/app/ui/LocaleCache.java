package app.ui;

/** The locale list built from the platform's, kept until the platform list changes. */
public final class LocaleCache {
    public final SyncLock lock = new SyncLock();
    public Object cachedLocales;
    public Object lastLocaleList;
}
