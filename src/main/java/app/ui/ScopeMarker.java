/*
 * ScopeMarker extends Marker and adds no members of its own.
 */
package app.ui;

public interface ScopeMarker extends Marker {
}
