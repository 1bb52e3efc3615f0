/*
 * Implements ReadableSource without adding any members of its own.
 */
package app.ui;

public final class NoOpOwner implements ReadableSource {
}
