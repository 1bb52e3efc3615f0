package app.ui;

/** String templates of one value. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String appendInt(String prefix, int value) {
        return prefix + value;
    }

    public static String appendString(String prefix, String value) {
        return prefix + value;
    }
}
