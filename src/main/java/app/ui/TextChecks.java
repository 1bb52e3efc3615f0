package app.ui;

/** Checks and cuts on strings. */
public final class TextChecks {
    private TextChecks() {
    }

    /** Whether {@code text} is empty or only white space. */
    public static boolean isBlank(CharSequence text) {
        return FormRepository.isBlank(text);
    }
}
