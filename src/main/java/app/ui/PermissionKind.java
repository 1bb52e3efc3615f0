package app.ui;

/** The permissions the app's manifest asks for, and Shizuku's, in the order the permission screen lists them. */
public enum PermissionKind {
    POST_NOTIFICATIONS,
    RECORD_AUDIO,
    MODIFY_AUDIO_SETTINGS,
    FOREGROUND_SERVICE,
    FOREGROUND_SERVICE_MEDIA_PLAYBACK,
    VIBRATE,
    INTERNET,
    SHIZUKU
}
