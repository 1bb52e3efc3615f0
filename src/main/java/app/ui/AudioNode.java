package app.ui;

/**
 * A property as a value (Kotlin's {@code KProperty}): the delegated properties' tables
 * ({@code $$delegatedProperties}) hold these; a delegate's getValue takes the property it serves.
 */
public interface AudioNode {
}
