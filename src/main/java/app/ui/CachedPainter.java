/*
 * Wraps another ShapeSpec and produces an outline whose corner radii are enlarged and drawn as a
 * custom closed path. createOutline first compares a key of size, layout direction and density
 * with the one it stored last, and returns the cached outline on a match. On a miss it calls
 * computeSegments, which asks the delegate for its outline, reads four radii from a BoundsWrapper
 * and decides whether a custom path is needed. If no path is needed, the delegate's own outline is
 * used. The key and outline are then stored together for the next call.
 */
package app.ui;

import java.util.ArrayList;

public final class CachedPainter implements ShapeSpec {
    public final ShapeSpec delegate;
    /**
     * cacheKey and cachedPainter are written as a pair at the end of createOutline. A matching key
     * with a null painter makes createOutline throw.
     */
    public LabeledMetric cacheKey;
    public ComposeSupport cachedPainter;

    public CachedPainter(ShapeSpec delegate) {
        RuntimeChecks.checkNotNullParameter(delegate, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.delegate = delegate;
    }

    // Returns the enlarged corner radii and whether a custom rounded path has to be built.
    public AppLabel computeSegments(long size, LayoutDirection2 layoutDirection, DensityConverter density) {
        RuntimeChecks.checkNotNullParameter(layoutDirection, StringDecoders.decode(new byte[]{}, new byte[]{}));
        RuntimeChecks.checkNotNullParameter(density, StringDecoders.decode(new byte[]{}, new byte[]{}));
        ComposeSupport shape = delegate.createOutline(size, layoutDirection, density);
        // Any delegate outline that is not a BoundsWrapper gives four zero radii and no custom
        // path, so createOutline falls back to the delegate.
        if (!(shape instanceof BoundsWrapper)) return new AppLabel(new float[4], false);
        BoundsRect bb = ((BoundsWrapper) shape).bounds;
        // Each radius is the float stored in the high 32 bits of the corresponding packed long.
        float TL = Float.intBitsToFloat((int)(bb.left >> 32)), TT = Float.intBitsToFloat((int)(bb.top >> 32)),
              TR = Float.intBitsToFloat((int)(bb.right >> 32)), TB = Float.intBitsToFloat((int)(bb.bottom >> 32));
        float corners[] = {TL, TT, TR, TB};
        // Half of the size is the largest radius any corner may take. The loop below compares
        // against it and the scaling step clamps to it.
        float width = PackedVector2.getSize(size) / 2f;
        // Only shapes with at least one corner smaller than half the size get a custom path.
        boolean allAtHalf = true;
        for (float c : corners) {
            // The 0.5 tolerance treats a radius within half a unit of half the size as already
            // fully round. The negated comparison also treats a NaN radius as not round.
            if (!(c >= width - 0.5f)) {
                allAtHalf = false;
                break;
            }
        }
        if (allAtHalf) return new AppLabel(corners, false);
        // A shape counts as large once its size reaches 100 times the density. For example,
        // density 2 requires a size of at least 200.
        boolean isLargeScreen = PackedVector2.getSize(size) >= density.getDensity() * 100f;
        ArrayList<Float> vals = new ArrayList<>(4);
        float v;
        // The update expression appends this pass's v to vals and then advances i, so every corner
        // contributes exactly one value and vals ends with four entries.
        for (int i = 0; i < 4; i = StringFormatter.addAndIncrement(v, vals, i, 1)) {
            float c = corners[i];
            v = 0f;
            if (c != 0f) {
                // Example: radius 10 with half-size 30 scales to 18. On a large screen at density
                // 2 the floor of 80 replaces it, and the clamp then brings it down to 30. Without
                // the floor the result stays 18. A zero radius stays 0.
                float scaled = c * 1.8f;
                if (isLargeScreen) {
                    v = 40f * density.getDensity();
                }
                if (scaled < v) {
                    scaled = v;
                }
                v = scaled > width ? width : scaled;
            }
        }
        return new AppLabel(FloatLists.toFloatArray(vals), true);
    }

    @Override
    public ComposeSupport createOutline(long size, LayoutDirection2 layoutDirection, DensityConverter density) {
        RuntimeChecks.checkNotNullParameter(layoutDirection, StringDecoders.decode(new byte[]{}, new byte[]{}));
        RuntimeChecks.checkNotNullParameter(density, StringDecoders.decode(new byte[]{}, new byte[]{}));
        LabeledMetric currentCacheKey = new LabeledMetric(new PackedVector2(size), layoutDirection, density.getDensity());
        // The cache is used only when size, layout direction and density all equal the stored key.
        if (RuntimeChecks.areEqual(cacheKey, currentCacheKey)) {
            ComposeSupport cached = cachedPainter;
            if (cached == null) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}).toString());
            }
            return cached;
        }

        AppLabel segmentsData = computeSegments(size, layoutDirection, density);
        float[] segments = (float[]) segmentsData.first;
        boolean useRounded = (Boolean) segmentsData.second;
        ComposeSupport painter;
        if (useRounded) {
            Path2 path = PathUtils.createPathHolder();
            // Width comes from the high 32 bits of size and height from the low 32 bits.
            float W = Float.intBitsToFloat((int)(size >> 32)), H = Float.intBitsToFloat((int)(size & 0xFFFFFFFFL));
            double cosPI4 = Math.pow(0.5, 0.25);
            // The path runs clockwise: the top edge, then the top-right, bottom-right, bottom-left
            // and top-left corners. segments[1], [2], [3] and [0] give those corners' radii, and
            // addCorner receives indices 0 to 3 in that order.
            path.moveTo(segments[0], 0f);
            path.lineTo(W - segments[1], 0f);
            AudioAttributesFactory.addCorner(path, cosPI4, W - segments[1], segments[1], segments[1], 0);
            path.lineTo(W, H - segments[2]);
            AudioAttributesFactory.addCorner(path, cosPI4, W - segments[2], H - segments[2], segments[2], 1);
            path.lineTo(segments[3], H);
            AudioAttributesFactory.addCorner(path, cosPI4, segments[3], H - segments[3], segments[3], 2);
            path.lineTo(0f, segments[0]);
            AudioAttributesFactory.addCorner(path, cosPI4, segments[0], segments[0], segments[0], 3);
            path.path.close();
            painter = new IntPairHolder(path);
        } else {
            painter = delegate.createOutline(size, layoutDirection, density);
        }
        // The key is stored only after the painter has been built, so an exception during building
        // leaves the previous pair in place.
        cacheKey = currentCacheKey;
        cachedPainter = painter;
        return painter;
    }
}
