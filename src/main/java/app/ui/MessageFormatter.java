package app.ui;

/** A number between two texts. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
