/*
 * Immutable pair of a Float and an AnimationState, each set once.
 */
package app.ui;

public final class FloatEntry {
    public final Float value;
    public final AnimationState source;

    public FloatEntry(Float f, AnimationState animationState) {
        this.value = f;
        this.source = animationState;
    }
}
