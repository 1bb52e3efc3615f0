package app.ui;

/** Options of a text field's keyboard (ImeOptions): single line, capitalization, auto-correct, keyboard type, IME action. */
public final class FieldOptions {
    public static final FieldOptions DEFAULT = new FieldOptions(false, 0, true, 1, 1, TextOption.DEFAULT);

    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final TextOption platformOptions;

    public FieldOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, TextOption platformOptions) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.platformOptions = platformOptions;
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
