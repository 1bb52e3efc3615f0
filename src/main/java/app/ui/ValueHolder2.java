/*
 * Declares a single getValue accessor that returns an untyped Object.
 */
package app.ui;

public interface ValueHolder2 {
    Object getValue();
}
