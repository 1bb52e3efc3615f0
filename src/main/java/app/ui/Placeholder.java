/*
 * Empty Event implementation with no fields or behaviour of its own.
 */
package app.ui;

public final class Placeholder implements Event {
}
