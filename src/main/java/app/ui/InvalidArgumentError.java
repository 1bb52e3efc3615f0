/*
 * An IllegalArgumentException subtype with no members of its own.
 */
package app.ui;

public final class InvalidArgumentError extends IllegalArgumentException {}
