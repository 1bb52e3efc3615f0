package app.ui;

/** Number checks beside {@link Preconditions}. */
public final class NumberChecks extends Preconditions {
    private NumberChecks() {
    }

    /** Whether the text reads as a finite number. */
    public static boolean isValidNumber(String text) {
        Double value = kotlin.text.StringsKt.toDoubleOrNull(text);
        return value != null && !value.isNaN() && !value.isInfinite();
    }
}
