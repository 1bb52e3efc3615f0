package app.ui;

/** Null checks under another name of {@link Preconditions}. */
public final class DataUtils extends Preconditions {
    private DataUtils() {
    }

    public static void requireParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }
}
