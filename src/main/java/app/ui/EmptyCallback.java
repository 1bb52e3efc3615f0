/*
 * Has no members; it only joins Marker6 and AnimatedVisibilityScope in one concrete type.
 */
package app.ui;

public final class EmptyCallback implements Marker6, AnimatedVisibilityScope {
}
