/*
 * IllegalStateException with a fixed message and no arguments.
 */
package app.ui;

public final class StateFailure extends IllegalStateException {

    public StateFailure() {
        super(StringDecoders.decode(new byte[]{}, new byte[]{}));
    }
}
