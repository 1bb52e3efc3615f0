/*
 * Describes where a font comes from: either a given Uri with weight, font weight, italic flag and
 * collection index, or a systemfont Uri built from a family name together with a font name.
 */
package app.ui;

import android.net.Uri;

public final class FontSource {
    public final Uri uri;
    public final int weight;
    public final int fontWeight;
    public final boolean italic;
    public final String fontName;
    public final int ttcIndex;

    public FontSource(Uri uri, int weight, int fontWeight, boolean italic, int ttcIndex) {
        this.uri = uri;
        this.weight = weight;
        this.fontWeight = fontWeight;
        this.italic = italic;
        // A Uri-based source has no font name.
        this.fontName = null;
        this.ttcIndex = ttcIndex;
    }

    public FontSource(String systemFontFamily, String fontName) {
        super();
        // Builds a systemfont Uri whose authority is the family name; the other fields take fixed
        // defaults of weight 0, font weight 400, non-italic and index 0.
        this.uri = (new Uri.Builder()).scheme("systemfont")
                .authority(systemFontFamily)
                .build();
        this.weight = 0;
        this.fontWeight = 400;
        this.italic = false;
        this.fontName = fontName;
        this.ttcIndex = 0;
    }
}
