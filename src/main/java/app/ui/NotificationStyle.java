package app.ui;

/** How much the engine's foreground notification shows. */
public enum NotificationStyle {
    MINIMAL,
    STANDARD,
    DETAILED
}
