package app.ui;

import java.util.LinkedHashMap;

/**
 * What an animated number remembers to place its glyphs by ({@link ChartLayoutKt#chartLayout}): the
 * measurer of each glyph's width ({@link #accumulator}) and, by entry name, the widest an entry has
 * been so far ({@link #counts}), so that an entry keeps its slot's width as its text changes.
 */
public final class ScaleHolder {
    public final MaxScaleAccumulator accumulator;
    public final LinkedHashMap counts = new LinkedHashMap();

    public ScaleHolder(MaxScaleAccumulator accumulator) {
        this.accumulator = accumulator;
    }
}
