package app.ui;

/** The platform part of a text field's IME options (Compose's {@code PlatformImeOptions}): the private IME options, none by default. */
public final class TextOption {
    public static final TextOption DEFAULT = new TextOption(null);

    public final String privateImeOptions;

    public TextOption(String privateImeOptions) {
        this.privateImeOptions = privateImeOptions;
    }
}
