/*
 * Mutable holder pairing a value with a presence flag and an index.
 */
package app.ui;

public final class OptionalValue {
 public boolean hasValue;
 public Object value;
 public int index;
}
