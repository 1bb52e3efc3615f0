package app.ui;

/** Options of a text field's keyboard (ImeOptions): {@link KeyboardOptions} under the name the basic text field builds them by. */
public final class FieldOptions extends KeyboardOptions {
    public static final FieldOptions DEFAULT = new FieldOptions(false, 0, true, 1, 1, TextOption.DEFAULT);

    public FieldOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, TextOption platformOptions) {
        super(singleLine, capitalization, autoCorrect, keyboardType, imeAction, platformOptions);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldOptions)) {
            return false;
        }
        FieldOptions that = (FieldOptions) other;
        return singleLine == that.singleLine && capitalization == that.capitalization && autoCorrect == that.autoCorrect
                && keyboardType == that.keyboardType && imeAction == that.imeAction && java.util.Objects.equals(platformOptions, that.platformOptions);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(singleLine, capitalization, autoCorrect, keyboardType, imeAction, platformOptions);
    }

    @Override
    public String toString() {
        return "ImeOptions(singleLine=" + singleLine + ", capitalization=" + capitalization + ", autoCorrect=" + autoCorrect
                + ", keyboardType=" + keyboardType + ", imeAction=" + imeAction + ", platformImeOptions=" + platformOptions + ')';
    }
}
