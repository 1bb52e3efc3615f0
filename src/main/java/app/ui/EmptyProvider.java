/*
 * Implements Provider without declaring any fields or methods of its own.
 */
package app.ui;

public final class EmptyProvider implements Provider {
}
