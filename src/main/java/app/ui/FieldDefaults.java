package app.ui;

/** The defaults of a basic text field: its style and its cursor brush. */
public final class FieldDefaults {
    public static final FieldStyle style = new FieldStyle() {
        @Override
        public String toString() {
            return "FieldStyle.Default";
        }
    };
    public static final DefaultValues brush = new DefaultValues();

    private FieldDefaults() {
    }
}
