package app.ui;

/** String checks beside {@link Preconditions}. */
public final class StringChecks extends Preconditions {
    private StringChecks() {
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
