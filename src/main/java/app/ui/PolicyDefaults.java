package app.ui;

/** The defaults a resize policy starts from when no configuration is provided. */
public final class PolicyDefaults {
    public static final DefaultSpec VALUE = new DefaultSpec() {
        @Override
        public String toString() {
            return "PolicyDefaults.VALUE";
        }
    };

    private PolicyDefaults() {
    }
}
