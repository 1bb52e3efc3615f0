/*
 * An implementation of the host accessibility manager type that adds no members of its own.
 */
package app.ui;

public final class EmptyMarker2 implements HostAccessibilityManager {
}
