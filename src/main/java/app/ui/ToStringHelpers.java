package app.ui;

/** Small string helpers the toString()s of the layout classes share. */
public final class ToStringHelpers {
    private ToStringHelpers() {
    }

    /** {@code builder} with {@code value} and {@code end} appended, as a string. */
    public static String appendFloat(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
