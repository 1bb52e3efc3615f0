/*
 * Adapts a BoundsHolder2 to android.text.SegmentFinder by passing each of the four boundary
 * queries unchanged to segments, so every result, including a no-more-boundaries value, comes
 * straight from it.
 */
package app.ui;

import android.text.SegmentFinder;

/**
 * 把 BoundsHolder2 的边界查找适配为系统的 SegmentFinder，每个方法直接转发。
 */
public final class TextSegmentFinder extends SegmentFinder {

    /**
     * Sole source of boundaries; this adapter keeps no other state.
     */
    public final BoundsHolder2 segments;

    public TextSegmentFinder(final BoundsHolder2 segments) {
        super();
        this.segments = segments;
    }

    @Override
    public int nextEndBoundary(int boundsHolder) {
        return segments.nextEndBoundary(boundsHolder);
    }

    @Override
    public int nextStartBoundary(int boundsHolder) {
        return segments.nextStartBoundary(boundsHolder);
    }

    @Override
    public int previousEndBoundary(int boundsHolder) {
        return segments.previousEndBoundary(boundsHolder);
    }

    @Override
    public int previousStartBoundary(int boundsHolder) {
        return segments.previousStartBoundary(boundsHolder);
    }
}
