/*
 * Interface with no members; implementing it adds only the type.
 */
package app.ui;

public interface Marker4 {
}
