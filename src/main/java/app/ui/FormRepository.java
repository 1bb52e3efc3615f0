package app.ui;

/** Checks on the text of form fields. */
public final class FormRepository {
    private FormRepository() {
    }

    /** Whether {@code text} is empty or only white space. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
