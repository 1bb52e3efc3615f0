package app.ui;

/** The accessibility manager of a host (Compose's {@code AccessibilityManager}); a marker here. */
public interface HostAccessibilityManager {
}
