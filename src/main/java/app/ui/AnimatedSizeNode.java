/*
 * Measures the wrapped content, then passes its packed size and the incoming constraints to
 * measurer, which returns a pair of anchors and a target value. When those anchors differ from the
 * ones sizeAnimation holds, the tracker takes them and is snapped to the target's position, or, if
 * its mutex is busy, the target is kept as the drag target instead. Passes outside lookahead
 * always run this sync, while lookahead passes run it only until measuredOnce is set; reset clears
 * that flag. The layout always reports the child's own width and height.
 */
package app.ui;

public final class AnimatedSizeNode extends DelegatingBase implements LayoutModifier {

    public FloatTracker sizeAnimation;
    public TwoArgFunction measurer;
    public Orientation measureScope;

    public boolean measuredOnce;
    /** The merged node's page counter: a tap on the page at {@code targetIndex} moves it on (SwitchLambda3). */
    public int targetIndex;
    public IntState counter;

    @Override
    public final void reset() {
        measuredOnce = false;
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope contentFactory2, IntAccessor intAccessor, long j) {
        IntPair placeable = intAccessor.readChunk(j);

        if (!contentFactory2.isLookingAhead() || !measuredOnce) {
            // width in the high 32 bits, height in the low 32 bits
            long packed = placeable.height & 0xffffffffL | (long) placeable.width << 32;

            AppLabel appLabel = (AppLabel) measurer.apply2(new PackedOffset(packed), new Constraints(j));

            FloatTracker floatSpecImpl = sizeAnimation;
            MapDraggableAnchors packedOffsetMapDraggableAnchors = (MapDraggableAnchors) appLabel.first;

            if (!Preconditions.areEqual(floatSpecImpl.getAnchors(), packedOffsetMapDraggableAnchors)) {
                floatSpecImpl.anchorsState.setValue(packedOffsetMapDraggableAnchors);
                CacheJob lock = floatSpecImpl.mutatorMutex.lock;

                // tryLock does not wait, so measuring never blocks on another holder of the mutex.
                boolean locked = lock.tryLock();

                Object obj = appLabel.second;
                if (locked) {
                    try {
                        AnimatableFloat animatable = floatSpecImpl.offset;

                        float f = floatSpecImpl.getAnchors().positionOf(obj);
                        // A NaN position leaves the offset untouched, but the current value is
                        // still set below.
                        if (!Float.isNaN(f)) {
                            AnimatableFloat.set(animatable, f);
                            floatSpecImpl.setDragTarget(null);
                        }
                        floatSpecImpl.setCurrentValue(obj);

                    } finally {
                        // Unlocking in finally keeps the mutex from staying held if setting the
                        // offset or value throws.
                        lock.unlock(null);
                    }
                }

                if (!locked) {
                    // While the mutex is held elsewhere, only the anchors and this drag target are
                    // recorded.
                    floatSpecImpl.setDragTarget(obj);
                }
            }
        }

        // Once any lookahead pass has run, this stays true until reset.
        measuredOnce = contentFactory2.isLookingAhead() || measuredOnce;

        return contentFactory2.layout(placeable.width, placeable.height, Alignment.EMPTY, new Measurer3(contentFactory2, this, placeable, 8));
    }
}
