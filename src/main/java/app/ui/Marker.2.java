package app.ui;

/**
 * It declares no members, so implementing it adds no behavior.
 */
public interface Marker {
}
