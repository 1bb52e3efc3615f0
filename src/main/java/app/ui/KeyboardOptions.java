package app.ui;

/**
 * The options a text field asks the input method for (Compose's {@code ImeOptions}): single line,
 * capitalization, auto-correct, keyboard type and IME action, with the platform's extras; the text field's
 * focus handler ({@link StateChangeHandler}) takes them as its {@link InputOptions}.
 */
public class KeyboardOptions implements InputOptions {
    public static final KeyboardOptions DEFAULT = new KeyboardOptions(false, 0, true, 1, 1, TextOption.DEFAULT);

    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final TextOption platformOptions;

    public KeyboardOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, TextOption platformOptions) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.platformOptions = platformOptions;
    }
}
