/*
 * A CancellationException holding an int code and an AnimationStateHolder for whoever catches it.
 */
package app.ui;

import java.util.concurrent.CancellationException;

public final class FlowCancellation extends CancellationException {
    public final int code;
    public final AnimationStateHolder owner;

    public FlowCancellation(int code, AnimationStateHolder owner) {
        this.code = code;
        this.owner = owner;
    }
}
