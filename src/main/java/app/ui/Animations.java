package app.ui;

/** Animated values and the theme's press indication, under the names the picker and host use. */
public final class Animations {
    private Animations() {
    }

    /** A float animating to {@code target}; bits of {@code defaults}: 2 default spring. */
    public static StateValue2 animateFloat(float target, Object spec, String label, Composer composer, int changed, int defaults) {
        return AnimateFloatKt.animateFloat(target, (VectorSpec) spec, label, composer, changed, defaults);
    }

    /**
     * The press indication the theme provides (Material's {@code ripple()}): a ripple, bounded to
     * the clicked content unless {@code bounded} is false, of {@code radius} dp (NaN: reaching the
     * content's corners), in the theme's ripple colour. Bits of {@code defaults}: 1 bounded, 2 radius
     * unspecified, 4 the theme's colour.
     */
    public static Equatable rememberAnimatable(boolean bounded, float radius, Composer composer, int changed, int defaults) {
        boolean isBounded = (defaults & 1) != 0 || bounded;
        float rippleRadius = (defaults & 2) != 0 ? Float.NaN : radius;
        boolean changedArgs = composer.changed(isBounded) | composer.changed(rippleRadius);
        Object remembered = composer.rememberedValue();
        if (changedArgs || remembered == SharedHolder.sharedInstance) {
            remembered = new RippleIndication(isBounded, rippleRadius, Color3.UNSPECIFIED);
            composer.updateRememberedValue(remembered);
        }
        return (Equatable) remembered;
    }

    /**
     * A ripple indication ({@code RippleNodeFactory}): for each clickable it makes the theme-aware
     * ripple node ({@link LazyInvalidator}) that draws ripples for the presses of its interactions.
     */
    static final class RippleIndication extends MutableInteractionSource implements LongProvider {
        final boolean bounded;
        final float radius;
        final long color;

        RippleIndication(boolean bounded, float radius, long color) {
            this.bounded = bounded;
            this.radius = radius;
            this.color = color;
        }

        @Override
        public Callbacks map(Interaction interaction) {
            return new LazyInvalidator(interaction, this.bounded, this.radius, this);
        }

        /** The ripple colour; unspecified, the theme's ripple configuration or the content colour is used. */
        @Override
        public long getLongValue() {
            return this.color;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RippleIndication)) {
                return false;
            }
            RippleIndication that = (RippleIndication) other;
            return this.bounded == that.bounded && Float.compare(this.radius, that.radius) == 0 && this.color == that.color;
        }

        @Override
        public int hashCode() {
            return (Boolean.hashCode(this.bounded) * 31 + Float.hashCode(this.radius)) * 31 + Long.hashCode(this.color);
        }
    }
}
