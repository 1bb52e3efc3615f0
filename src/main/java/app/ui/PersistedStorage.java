package app.ui;

/** Names of the files the app saves its settings to. */
public final class PersistedStorage {
    private PersistedStorage() {
    }

    /** The suggested name of a settings backup made now: the first commit's own, as the shared export names it. */
    public static String backupFileName() {
        return KeyframeIo.backupFileName();
    }
}
