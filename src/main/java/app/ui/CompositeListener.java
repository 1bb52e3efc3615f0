/*
 * Fans one event out to every listener in array order; an empty array does nothing, and an
 * exception from one listener stops the rest.
 */
package app.ui;

public final class CompositeListener implements TextEditCommand {
    public final TextEditCommand[] listeners;

    public CompositeListener(TextEditCommand[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void onEvent(Log2 log2) {
        for (TextEditCommand entry2 : this.listeners) {
            entry2.onEvent(log2);
        }
    }
}
