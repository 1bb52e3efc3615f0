package app.ui;

import java.util.List;

/**
 * One bass keyframe: amplitude, phase, frequency and Q (device units) and the four per-band levels.
 * The threshold code reads the same four values as start, end, line count and flags; the view model
 * and the engine read them as a {@link BassCurve}, the same keyframe under its other name.
 */
public class LayoutSpec {
    public final int amp;
    public final int phase;
    public final int freq;
    public final int q;
    public final List levels;
    public final int startIndex;
    public final int endIndex;
    public final int lineCount;
    public final int flags;

    public LayoutSpec(int amp, int phase, int freq, int q, List levels) {
        this.amp = amp;
        this.phase = phase;
        this.freq = freq;
        this.q = q;
        this.levels = levels;
        this.startIndex = amp;
        this.endIndex = phase;
        this.lineCount = freq;
        this.flags = q;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LayoutSpec)) {
            return false;
        }
        LayoutSpec o = (LayoutSpec) other;
        return o.amp == this.amp && o.phase == this.phase && o.freq == this.freq && o.q == this.q && java.util.Objects.equals(o.levels, this.levels);
    }

    @Override
    public final int hashCode() {
        return (((this.amp * 31 + this.phase) * 31 + this.freq) * 31 + this.q) * 31 + java.util.Objects.hashCode(this.levels);
    }

    @Override
    public final String toString() {
        return "BassCurve(amp=" + this.amp + ", phase=" + this.phase + ", freq=" + this.freq + ", q=" + this.q + ", levels=" + this.levels + ")";
    }
}
