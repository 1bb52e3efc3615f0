package app.ui;

import java.util.concurrent.CancellationException;

/** An animation stopped before its end (a fling that can go no further, an animation taken over). */
public final class AnimationCancelledException extends CancellationException {
    public final int kind;

    public AnimationCancelledException(int kind, String message) {
        super(message);
        this.kind = kind;
    }
}
