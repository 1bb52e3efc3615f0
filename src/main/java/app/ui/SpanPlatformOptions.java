package app.ui;

/** Platform options of a span style: whether emoji are drawn with the platform's own support. */
public final class SpanPlatformOptions {
    public static final SpanPlatformOptions DEFAULT = new SpanPlatformOptions(true);

    public final boolean emojiSupport;

    public SpanPlatformOptions(boolean emojiSupport) {
        this.emojiSupport = emojiSupport;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpanPlatformOptions && ((SpanPlatformOptions) other).emojiSupport == emojiSupport;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(emojiSupport);
    }
}
