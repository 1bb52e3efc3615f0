/*
 * Holds whether font padding is included. O and DEFAULT are the same shared instance with the flag
 * off, and the constructor copies the flag into both fields so they always agree.
 */
package app.ui;

public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle O = new PlatformParagraphStyle(false);
    /** {@link #O} under the name the style lerp reads (Compose's PlatformParagraphStyle.Default). */
    public static final PlatformParagraphStyle DEFAULT = O;
    public final boolean includeFontPadding;
    /** {@link #includeFontPadding} under the name the style lerp reads. */
    public final boolean includePadding;

    public PlatformParagraphStyle() {
        // The no-argument form matches O, with font padding off.
        this(false);
    }

    public PlatformParagraphStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.includePadding = includeFontPadding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlatformParagraphStyle) {
                // Only includeFontPadding is compared, which is enough because includePadding
                // always holds the same value.
                return this.includeFontPadding == ((PlatformParagraphStyle) obj).includeFontPadding;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(0) is 0, so the result is just the flag's hash times 31.
        return Integer.hashCode(0) + (Boolean.hashCode(this.includeFontPadding) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlatformParagraphStyle(includeFontPadding=");
        sb.append(this.includeFontPadding);
        // The emoji part of the text is fixed and is not backed by any field.
        sb.append(", emojiSupportMatch=EmojiSupportMatch.Default)");
        return sb.toString();
    }
}
