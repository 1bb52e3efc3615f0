/*
 * Holds a single `Placeholder` as an `Event`, with no other behaviour.
 */
package app.ui;

public final class ValueHolder5 implements Event {
    public final Placeholder provider;

    public ValueHolder5(Placeholder placeholder) {
        this.provider = placeholder;
    }
}
