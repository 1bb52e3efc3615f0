/*
 * Supplies a value as a primitive long through asLong.
 */
package app.ui;

public interface LongSource {
    long asLong();
}
