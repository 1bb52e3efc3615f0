package app.ui;

import android.os.SystemClock;

/**
 * Animates its layout size towards its content's measured size whenever that changes (Compose's
 * {@code animateContentSize} node): the content is placed at the top start of the animated box.
 */
public final class SizeAnimationModifierNode extends DelegatingBase implements LayoutModifier {
    public static final long DURATION_MILLIS = 300L;

    public Object animationSpec;
    private long startSize = -1L;
    private long currentSize = -1L;
    private long targetSize = -1L;
    private long startTime;

    public SizeAnimationModifierNode(Object animationSpec) {
        this.animationSpec = animationSpec;
    }

    @Override
    public MeasureResult measure(LayoutMeasureScope scope, IntAccessor measurable, long constraints) {
        IntPair placeable = measurable.readChunk(constraints);
        long measured = ((long) placeable.width << 32) | (placeable.height & 0xFFFFFFFFL);
        long now = SystemClock.uptimeMillis();
        if (currentSize == -1L) {
            currentSize = measured;
            targetSize = measured;
        } else if (measured != targetSize) {
            startSize = currentSize;
            targetSize = measured;
            startTime = now;
        }
        if (currentSize != targetSize) {
            float fraction = Math.min(1.0f, (now - startTime) / (float) DURATION_MILLIS);
            float eased = 1.0f - (1.0f - fraction) * (1.0f - fraction);
            int width = Math.round((int) (startSize >> 32) + ((int) (targetSize >> 32) - (int) (startSize >> 32)) * eased);
            int height = Math.round((int) startSize + ((int) targetSize - (int) startSize) * eased);
            currentSize = fraction >= 1.0f ? targetSize : ((long) width << 32) | (height & 0xFFFFFFFFL);
            if (currentSize != targetSize) {
                scheduleFrame();
            }
        }
        int width = Constraints.constrainWidth((int) (currentSize >> 32), constraints);
        int height = Constraints.constrainHeight((int) currentSize, constraints);
        return scope.create(width, height, java.util.Collections.emptyMap(), new LayoutModifier.PlacementBlock(placeable));
    }

    /** Measures again on the next frame, while the size animates. */
    private void scheduleFrame() {
        LayoutNode node = layoutNode;
        if (node != null && node.owner != null) {
            node.owner.postOnAnimation(node::requestRemeasure);
        }
    }

    @Override
    public void onReset() {
        currentSize = -1L;
        targetSize = -1L;
    }
}
