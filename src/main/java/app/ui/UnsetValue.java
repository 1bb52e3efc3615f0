package app.ui;

/** The text colour that is not set (Compose's {@code TextForegroundStyle.Unspecified}). */
public final class UnsetValue {
    public static final Measurable INSTANCE = new Measurable() {
        @Override
        public long getDuration() {
            return Color3.UNSPECIFIED;
        }

        @Override
        public ShaderHolder getSpec() {
            return null;
        }

        @Override
        public float getScale() {
            return Float.NaN;
        }
    };

    private UnsetValue() {
    }
}
