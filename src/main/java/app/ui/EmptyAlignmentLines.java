/*
 * A measure result with nothing to report: whatever int it holds, every switch returns the same
 * answer. Width and height are zero, alignment lines are the shared empty map, and placing
 * children does nothing. The stored int selects a branch but changes no result, so any value,
 * including an unexpected one, behaves the same.
 */
package app.ui;

import java.util.Map;

public final class EmptyAlignmentLines implements MeasureResult {
    public final int $layoutDirection$inlined;

    public EmptyAlignmentLines(int i) {
        this.$layoutDirection$inlined = i;
    }

    @Override
    public int width() {
        switch (this.$layoutDirection$inlined) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public int height() {
        switch (this.$layoutDirection$inlined) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public Map alignmentLines() {
        switch (this.$layoutDirection$inlined) {
            case 0:
                return EmptyMaps.INSTANCE;
            case 1:
                return EmptyMaps.INSTANCE;
            default:
                return EmptyMaps.INSTANCE;
        }
    }

    @Override
    public void placeChildren() {
        switch (this.$layoutDirection$inlined) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
