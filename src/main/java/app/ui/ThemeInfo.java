/*
 * Pairs a theme style with a dark flag and compares by those two fields. night is always set equal
 * to dark in the constructor.
 */
package app.ui;

public final class ThemeInfo {
    public final ThemeMode style;
    public final boolean dark;
    /** The same flag under the name the window surface reads it by. */
    public final boolean night;

    public ThemeInfo(ThemeMode style, boolean dark) {
        Checks.checkNotNullParameter(style, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.style = style;
        this.dark = dark;
        this.night = dark;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ThemeInfo)) return false;
        ThemeInfo other = (ThemeInfo) obj;
        // night is left out of equals and hashCode, since it always equals dark.
        if (this.style != other.style) return false;
        return this.dark == other.dark;
    }

    @Override
    public final int hashCode() {
        return (this.style.hashCode() * 31) + Boolean.hashCode(this.dark);
    }

    public final boolean isDark() {
        return this.dark;
    }

    @Override
    public final String toString() {
        return "SonicThemeInfo(style=" + this.style + ", dark=" + this.dark + ")";
    }
}
