package app.ui;

/** The kinds of option a profile card offers, each with its label when on and when off. */
public enum OptionKind {
    FIRST(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})),
    SECOND(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})),
    THIRD(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})),
    FOURTH(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));

    public final String enabledLabel;
    public final String disabledLabel;

    OptionKind(String enabledLabel, String disabledLabel) {
        this.enabledLabel = enabledLabel;
        this.disabledLabel = disabledLabel;
    }
}
