package app.ui;

import app.ZaldeNex;

/** Writes a profile as the JSON text {@link ProfileStorage} keeps. */
public final class SnapshotJson {
    public final ProfileStorage.Files files;

    public SnapshotJson(ProfileStorage.Files files) {
        this.files = files;
    }

    public static String toJson(ZaldeNex snapshot) {
        return KeyframeIo.toJson(snapshot).toString();
    }
}
