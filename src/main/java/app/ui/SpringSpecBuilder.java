package app.ui;

/** Spring specs; bits of {@code defaults}: 1 damping ratio 1, 2 stiffness 1500, 4 no visibility threshold. */
public final class SpringSpecBuilder {
    private SpringSpecBuilder() {
    }

    public static ScaledKeyedSpec createSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new ScaledKeyedSpec((defaults & 1) != 0 ? 1.0f : dampingRatio, (defaults & 2) != 0 ? 1500.0f : stiffness, (defaults & 4) != 0 ? null : visibilityThreshold);
    }
}
