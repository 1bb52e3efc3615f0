/*
 * Immutable fade description whose alpha is fixed at 0.0 and whose animation spec alone varies, so
 * equality and hashing depend only on animationSpec.
 */
package app.ui;

public final class Fade {
    public final MotionSpec animationSpec;

    public Fade(MotionSpec animationSpec) {
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Fade) {
                Fade fade = (Fade) obj;
                fade.getClass();
                // The alpha comparison is between two constants, so only the specs decide
                // equality.
                if (Float.compare(0.0F, 0.0F) == 0 && CoreChecks.areEqual(this.animationSpec, fade.animationSpec)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The spec's hash plus 31 times the hash of the constant alpha.
        return this.animationSpec.hashCode() + (Float.hashCode(0.0F) * 31);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=0.0, animationSpec=" + this.animationSpec + ")";
    }

}
