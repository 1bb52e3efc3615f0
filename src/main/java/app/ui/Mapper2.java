/*
 * Equatable mapper that turns an Interaction into Callbacks.
 */
package app.ui;

public interface Mapper2 extends Equatable {
    @Override
    int hashCode();

    Callbacks map(Interaction interaction);
}
