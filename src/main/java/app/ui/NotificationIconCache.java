package app.ui;

/** The "Filled.Notifications" icon, built once by the first section that shows it. */
public final class NotificationIconCache {
    public static HostState icon;

    private NotificationIconCache() {
    }
}
