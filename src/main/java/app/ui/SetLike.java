/*
 * Marker interface extending Collection without adding any methods.
 */
package app.ui;

public interface SetLike extends java.util.Collection {
}
