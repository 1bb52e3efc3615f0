package app.ui;

import java.util.List;

/** A cell of an animated number: the glyph layers drawn in it. */
public class NumericRow {
    public final List glyphs;

    public NumericRow(List glyphs) {
        this.glyphs = glyphs;
    }
}
