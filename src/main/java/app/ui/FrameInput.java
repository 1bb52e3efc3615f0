package app.ui;

import java.util.ArrayList;

/**
 * A numeric text's frame spec as its transition animation reads it: the glyphs as {@code hours}
 * (the spans it places) and the width as {@code minWidth}.
 */
public class FrameInput extends VisualFrameSpec {
    public final ArrayList hours;
    public final float minWidth;

    public FrameInput(String text, ArrayList glyphs, float width) {
        super(text, glyphs, width);
        this.hours = glyphs;
        this.minWidth = width;
    }
}
