package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Names of the files the app saves its settings to. */
public final class PersistedStorage {
    private PersistedStorage() {
    }

    /** The suggested name of a settings backup made now. */
    public static String backupFileName() {
        return "ZaldeNex_backup_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(new Date()) + ".json";
    }
}
