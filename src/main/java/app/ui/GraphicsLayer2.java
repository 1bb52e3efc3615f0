/*
 * Drives a render node's outline and clipping, and counts the records other layers hold on it.
 * setParameters stores the top-left offset, size and corner radius, drops the cached path and
 * outline, marks the layer dirty and calls updateOutline, which gives the render node either a
 * path outline or a rounded rectangle. computeOutline builds the same geometry as a ComposeSupport
 * object and caches it until the parameters change. draw runs drawBlock with
 * childDependenciesTracker open, then lowers the count of the previous dependencies; a layer whose
 * count reaches zero while hasRecording is set releases its own children and discards its render
 * node.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;

public final class GraphicsLayer2 {
    /**
     * When non-null, both outline methods use this path instead of the offset, size and radius.
     */
    public Path2 cachedPath;
    public ComposeSupport cachedOutline;
    public boolean hasRecording;
    /**
     * Lowered by other layers through decrementRecordCount; releaseChildren does its work only
     * once this is zero.
     */
    public int recordingCount;
    public float cornerRadius;
    public RectF outlineBounds;
    public boolean clip;
    public Outline outline;
    public Counter paintHolder;
    public PaintWrapper renderContext;
    /**
     * Set when the outline cannot be used for clipping; updateOutline then turns clipping off on
     * the render node.
     */
    public boolean outlineNotClippable;
    public Path2 previousPath;
    public final GraphicsLayer3 renderNode;
    public DensityConverter density;
    public LayoutDirection2 layoutDirection;
    public LambdaBase drawBlock;
    public final ClosureHolder recorder;
    public boolean isDirty;
    /**
     * Two packed floats, x in the high 32 bits and y in the low 32 bits; size, translation and
     * overrideSize use the same layout.
     */
    public long topLeft;
    public long size;
    /**
     * Holds one dependency and a set of dependencies, plus the old copies that draw keeps while
     * drawBlock runs.
     */
    public final DependencyTracker childDependenciesTracker;
    public long translation;
    public long pivotOffset;
    public long overrideSize;

    public GraphicsLayer2(GraphicsLayer3 renderNode) {
        this.renderNode = renderNode;
        this.density = ScopeProvider.DEFAULT_DENSITY;
        this.layoutDirection = LayoutDirection2.Ltr;
        this.drawBlock = DefaultKeys.EMPTY_BLOCK;
        this.recorder = new ClosureHolder(13, this);
        this.isDirty = true;
        this.topLeft = 0L;
        // two packed NaN floats mark a size that is not specified
        this.size = SizeValue.UNSPECIFIED;
        this.childDependenciesTracker = new DependencyTracker();
        renderNode.setClip(false);
        this.translation = 0L;
        this.pivotOffset = 0L;
        this.overrideSize = SizeValue.UNSPECIFIED;
    }

    /**
     * Returns the cached result when present; otherwise wraps cachedPath, or builds a rectangle
     * from topLeft plus the extent. Example: topLeft (10, 20) and size (100, 50) give left 10, top
     * 20, right 110, bottom 70.
     */
    public final ComposeSupport computeOutline() {
        ComposeSupport cached = this.cachedOutline;
        Path2 path = this.cachedPath;
        if (cached != null) {
            return cached;
        }
        if (path != null) {
            return this.cachedOutline = new PageSourceAdapter(path);
        }
        // The extent defaults to what MathUtils.flipVector derives from pivotOffset and is
        // replaced by size whenever size is specified.
        long extent = MathUtils.flipVector(this.pivotOffset);
        long offset = this.topLeft;
        long size = this.size;
        if (size != SizeValue.UNSPECIFIED) {
            extent = size;
        }
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        float right = Float.intBitsToFloat((int) (extent >> 32)) + left;
        float bottom = Float.intBitsToFloat((int) (extent & 0xffffffffL)) + top;
        float radius = this.cornerRadius;
        ComposeSupport result;
        if (radius > 0.0f) {
            // A positive radius is packed into both halves of one long, so the horizontal and
            // vertical corner radii are equal; zero or a negative radius gives a plain rectangle.
            result = new BoundsWrapper(MathUtils.rectFromFloats(left, top, right, bottom,
                    (long) Float.floatToRawIntBits(radius) << 32 | 0xffffffffL & Float.floatToRawIntBits(radius)));
        } else {
            result = new KeyWrapper(new AudioSessionMetrics(left, top, right, bottom));
        }
        this.cachedOutline = result;
        return result;
    }

    /**
     * Each call may release this layer's children, and their own counts may drop to zero in turn,
     * so releases can cascade down several layers.
     */
    public final void decrementRecordCount() {
        this.recordingCount--;
        releaseChildren();
    }

    /**
     * Works only while a recording is present and no records remain; it takes one record from the
     * single dependency and from each layer in the dependency set, empties both, then discards the
     * render node.
     */
    public final void releaseChildren() {
        if (this.hasRecording && this.recordingCount == 0) {
            DependencyTracker tracker = this.childDependenciesTracker;
            GraphicsLayer2 dependency = (GraphicsLayer2) tracker.dependency;
            if (dependency != null) {
                dependency.decrementRecordCount();
                tracker.dependency = null;
            }
            SlotSet dependencies = (SlotSet) tracker.dependencies;
            if (dependencies != null) {
                Object[] elements = dependencies.elements;
                long[] metadata = dependencies.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // visit every occupied slot of this metadata group
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // count is 8 for each group before lastGroup and 7 for lastGroup: with
                            // group 3 and lastGroup 3, ~0 >>> 31 is 1, while with group 2, ~(-1)
                            // >>> 31 is 0.
                            int count = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // Slot states are read one byte at a time from the low end of the
                                // word; a byte below 128 selects the element at index group * 8 +
                                // slot.
                                if ((0xffL & slots) < 128L) {
                                    ((GraphicsLayer2) elements[(group << 3) + slot]).decrementRecordCount();
                                }
                                slots >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                dependencies.clear();
            }
            this.renderNode.discard();
        }
    }

    /**
     * Does nothing while isDirty is false; otherwise the render node gets a clip setting and an
     * outline, or neither.
     */
    public final void updateOutline() {
        if (this.isDirty) {
            boolean clip = this.clip;
            GraphicsLayer3 renderNode = this.renderNode;
            Outline outline = null;
            // Without clipping and with no positive X rotation, the outline is removed and
            // clipping is turned off.
            if (!clip && !(renderNode.getRotationX() > 0.0f)) {
                renderNode.setClip(false);
                renderNode.setOutline(null, 0L);
            } else {
                Path2 path2 = this.cachedPath;
                if (path2 != null) {
                    RectF rectF = this.outlineBounds;
                    if (rectF == null) {
                        rectF = new RectF();
                        this.outlineBounds = rectF;
                    }
                    Path path = path2.path;
                    // Bounds are written into the reused outlineBounds rectangle rather than a new
                    // one on each update.
                    path.computeBounds(rectF, false);
                    int sdkInt = Build.VERSION.SDK_INT;
                    Outline pathOutline;
                    // On API 28 and lower Outline accepts only convex paths, so a concave path
                    // leaves the outline empty and marks the layer unclippable.
                    if (sdkInt <= 28 && !path.isConvex()) {
                        Outline current = this.outline;
                        if (current != null) {
                            current.setEmpty();
                        }
                        this.outlineNotClippable = true;
                        pathOutline = null;
                    } else {
                        pathOutline = this.outline;
                        if (pathOutline == null) {
                            pathOutline = new Outline();
                            this.outline = pathOutline;
                        }
                        // Outline.setPath exists from API 30; API 29 falls back to setConvexPath,
                        // which from that level no longer requires a convex path.
                        if (sdkInt >= 30) {
                            pathOutline.setPath(path);
                        } else {
                            pathOutline.setConvexPath(path);
                        }
                        this.outlineNotClippable = !pathOutline.canClip();
                    }
                    this.cachedPath = path2;
                    if (pathOutline != null) {
                        pathOutline.setAlpha(renderNode.getAlphaValue());
                        outline = pathOutline;
                    }
                    int width = Math.round(rectF.width());
                    // The size is packed as integers, rounded width in the high 32 bits and
                    // rounded height in the low 32 bits; bounds of 100.4 by 50.6 give 100 and 51.
                    renderNode.setOutline(outline, 0xffffffffL & Math.round(rectF.height()) | (long) width << 32);
                    // When clipping is wanted but the outline cannot clip, clipping is turned off
                    // and the render node is discarded.
                    if (this.outlineNotClippable && this.clip) {
                        renderNode.setClip(false);
                        renderNode.discard();
                    } else {
                        renderNode.setClip(this.clip);
                    }
                } else {
                    renderNode.setClip(this.clip);
                    Outline roundRect = this.outline;
                    if (roundRect == null) {
                        roundRect = new Outline();
                        this.outline = roundRect;
                    }
                    // Edges are rounded one by one, so the right edge and the reported width can
                    // differ by one: left 10.4 and width 20.4 give right round(30.8) = 31 but
                    // width round(20.4) = 20.
                    long extent = MathUtils.flipVector(this.pivotOffset);
                    long offset = this.topLeft;
                    long size = this.size;
                    if (size != SizeValue.UNSPECIFIED) {
                        extent = size;
                    }
                    int leftBits = (int) (offset >> 32);
                    int left = Math.round(Float.intBitsToFloat(leftBits));
                    int topBits = (int) (offset & 0xffffffffL);
                    int top = Math.round(Float.intBitsToFloat(topBits));
                    float leftValue = Float.intBitsToFloat(leftBits);
                    int widthBits = (int) (extent >> 32);
                    int right = Math.round(Float.intBitsToFloat(widthBits) + leftValue);
                    float topValue = Float.intBitsToFloat(topBits);
                    int heightBits = (int) (extent & 0xffffffffL);
                    roundRect.setRoundRect(left, top, right, Math.round(Float.intBitsToFloat(heightBits) + topValue), this.cornerRadius);
                    roundRect.setAlpha(renderNode.getAlphaValue());
                    int width = Math.round(Float.intBitsToFloat(widthBits));
                    renderNode.setOutline(roundRect, Math.round(Float.intBitsToFloat(heightBits)) & 0xffffffffL | (long) width << 32);
                }
            }
        }
        // Cleared on every call; within this class only the constructor and setParameters set it
        // again.
        this.isDirty = false;
    }

    /**
     * Current dependencies move into the old slots before drawBlock runs, so the block starts with
     * an empty set; afterwards the old single dependency and each entry still in the old set lose
     * one record.
     */
    public final void draw(PaintScope drawScope) {
        DependencyTracker tracker = this.childDependenciesTracker;
        tracker.oldDependency = (GraphicsLayer2) tracker.dependency;
        SlotSet dependencies = (SlotSet) tracker.dependencies;
        if (dependencies != null && dependencies.isNotEmpty()) {
            SlotSet oldDependencies = (SlotSet) tracker.oldDependencies;
            if (oldDependencies == null) {
                oldDependencies = new SlotSet();
                tracker.oldDependencies = oldDependencies;
            }
            oldDependencies.addAll(dependencies);
            dependencies.clear();
        }
        // trackingInProgress is true only while drawBlock runs.
        tracker.trackingInProgress = true;
        ((Function1) this.drawBlock).invoke(drawScope);
        tracker.trackingInProgress = false;
        GraphicsLayer2 oldDependency = (GraphicsLayer2) tracker.oldDependency;
        if (oldDependency != null) {
            oldDependency.decrementRecordCount();
            // The current dependency is cleared only if it is still the same layer it was before
            // the block ran.
            if (tracker.dependency == oldDependency) {
                tracker.dependency = null;
            }
        }
        SlotSet oldDependencies = (SlotSet) tracker.oldDependencies;
        if (oldDependencies != null && oldDependencies.isNotEmpty()) {
            Object[] elements = oldDependencies.elements;
            long[] metadata = oldDependencies.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // visit every occupied slot of this metadata group
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int count = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            if ((0xffL & slots) < 128L) {
                                ((GraphicsLayer2) elements[(group << 3) + slot]).decrementRecordCount();
                            }
                            slots >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            oldDependencies.clear();
        }
    }

    /**
     * Returns early only when offset, size and radius all match and no path is cached; any other
     * call resets both caches and the unclippable mark before updating the outline.
     */
    public final void setParameters(float cornerRadius, long topLeftOffset, long size) {
        if (Offset.isEqual(this.topLeft, topLeftOffset) && PackedVector2.isEqual(this.size, size) && this.cornerRadius == cornerRadius && this.cachedPath == null) {
            return;
        }
        this.cachedOutline = null;
        this.cachedPath = null;
        this.isDirty = true;
        this.outlineNotClippable = false;
        this.topLeft = topLeftOffset;
        this.size = size;
        this.cornerRadius = cornerRadius;
        updateOutline();
    }
}
