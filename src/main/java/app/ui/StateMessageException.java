/*
 * IllegalStateException whose getMessage returns the message given to its constructor, stored in
 * its own field.
 */
package app.ui;

public final class StateMessageException extends IllegalStateException {
    public final String message;

    public StateMessageException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
