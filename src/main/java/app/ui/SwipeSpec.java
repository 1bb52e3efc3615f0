package app.ui;

/** The spring a swiped item moves back with: damping ratio and stiffness. */
public final class SwipeSpec {
    public final float dampingRatio;
    public final float stiffness;

    public SwipeSpec(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
