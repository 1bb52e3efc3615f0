/*
 * An EmptyStatus subclass that adds no members, so it behaves as its base.
 */
package app.ui;

public final class EmptyPlaceholder
extends EmptyStatus {
}
