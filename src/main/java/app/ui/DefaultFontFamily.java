/*
 * FontFamilies subtype whose toString always reports FontFamily.Default.
 */
package app.ui;

public final class DefaultFontFamily extends FontFamilies {

    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
