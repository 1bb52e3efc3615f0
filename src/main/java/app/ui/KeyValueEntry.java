/*
 * Pairs a ValueBox key with an untyped value; also Visitable.
 */
package app.ui;

public interface KeyValueEntry extends Visitable {
    ValueBox getKey();

    Object getValue();
}
