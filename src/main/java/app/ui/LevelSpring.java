package app.ui;

/** One band of the level display: the level shown, the level it springs toward, and its speed. */
public final class LevelSpring {
    public float current;
    public float target;
    public float velocity;

    /**
     * Moves the shown level one step of {@code dt} seconds toward the target on a spring of the
     * given stiffness and damping; returns whether it still moves.
     */
    public boolean step(float dt, float stiffness, float damping) {
        float force = (target - current) * stiffness - velocity * damping;
        velocity += force * dt;
        current += velocity * dt;
        if (Math.abs(target - current) < 0.01f && Math.abs(velocity) < 0.01f) {
            current = target;
            velocity = 0.0f;
            return false;
        }
        return true;
    }
}
