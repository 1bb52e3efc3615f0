/*
 * Single-method interface that produces a value from a ValueBox argument.
 */
package app.ui;

public interface ValueProvider3 {
    Object provide(ValueBox predicate);
}
