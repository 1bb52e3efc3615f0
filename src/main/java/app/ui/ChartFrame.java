package app.ui;

import java.util.ArrayList;

/** The frame spec a chart label remembers: its text, its placed glyphs and their total width. */
public final class ChartFrame extends FrameInput {
    public ChartFrame(String text, ArrayList glyphs, float width) {
        super(text, glyphs, width);
    }
}
