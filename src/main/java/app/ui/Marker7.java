/*
 * Declares no methods, so implementing it adds nothing beyond the type itself.
 */
package app.ui;

public interface Marker7 {
}
