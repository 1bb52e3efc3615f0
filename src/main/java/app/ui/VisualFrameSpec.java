package app.ui;

import java.util.ArrayList;

/** What a numeric text's frame is built from: its text, its placed glyphs and its width. */
public class VisualFrameSpec {
    public final String text;
    public final ArrayList glyphs;
    public final float width;

    public VisualFrameSpec(String text, ArrayList glyphs, float width) {
        this.text = text;
        this.glyphs = glyphs;
        this.width = width;
    }
}
