/*
 * Measures and lays out text for a node. It caches paragraph intrinsics by layout direction and
 * density, derives constraints and a line limit for a multi-paragraph layout, and remembers the
 * intrinsic height for the last width asked. setDensity must set a non-null density before
 * measuring, because intrinsicsFor, intrinsicHeight and buildLayoutResult all check routeKey. A
 * change to a different density clears all cached results. Layout has two steps: measure produces
 * a MultiParagraphLayout, then buildLayoutResult pairs it with its inputs and a constrained size.
 */
package app.ui;

import java.util.List;

public final class ParagraphMeasurer {
    /**
     * Cached intrinsics; rebuilt when the layout direction changes or they report stale, and
     * cleared by setDensity.
     */
    public TextIntrinsics reflectSource;
    /**
     * MinLinesHelper kept between calls and passed back into MinLinesSupport.from.
     */
    public MinLinesHelper composableOwner;
    /**
     * Density used for measuring; null until setDensity is called.
     */
    public VUQueue routeKey;
    public TextLayoutOutput cachedRouteTarget;
    /**
     * Layout direction the cached intrinsics were built for.
     */
    public LayoutDirection2 zone;
    public BandTuningFragment bypassLabel;
    public IBandOverviewView fontResolver;
    /**
     * Overflow mode; values 2, 4 and 5 force a single line in measure when soft wrap is off.
     */
    public int bypass;
    public boolean navigationDescriptor;
    public int lifecycleScope;
    /**
     * Least number of lines; above 1, intrinsicHeight coerces the constraints to fit it.
     */
    public int pageDescriptor;
    public List minimumSupportingVersion;
    /**
     * Packed density and font scale of routeKey, UNSPECIFIED until set; setDensity compares
     * against it.
     */
    public long mixTargetSlot;
    public NodeMorpher module;
    /**
     * Width of the last intrinsicHeight call, or -1 when nothing is cached.
     */
    public int previousRouteJob;
    /**
     * Height from the last intrinsicHeight call, valid only while previousRouteJob is not -1.
     */
    public int cachedRouteIndex;
    /** The style as the annotated-text node reads it ({@link #module}). */
    public MeasureQueue style;
    /** The least number of lines ({@link #pageDescriptor}). */
    public int minLines;
    /** The density ({@link #routeKey}) as a {@link DensityConverter}. */
    public DensityConverter density;
    /** The helper that holds the text to {@link #minLines} lines, as the annotated-text node keeps it. */
    public TextWidthMeasurer widthMeasurer;
    /** The last layout the annotated-text node made ({@link #buildResult}). */
    public LayoutResult layoutResult;

    public ParagraphMeasurer(BandTuningFragment bandTuningFragment, NodeMorpher nodeMorpher, IBandOverviewView fontResolver, int overflow, boolean softWrap, int maxLines, int minLines, List list) {
        this.bypassLabel = bandTuningFragment;
        this.fontResolver = fontResolver;
        this.bypass = overflow;
        this.navigationDescriptor = softWrap;
        this.lifecycleScope = maxLines;
        this.pageDescriptor = minLines;
        this.minimumSupportingVersion = list;
        this.mixTargetSlot = DensityKey.UNSPECIFIED;
        this.module = nodeMorpher;
        // -1 in both fields marks the height cache as empty.
        this.previousRouteJob = -1;
        this.cachedRouteIndex = -1;
        this.minLines = minLines;
        // style is set only when the style is a MeasureQueue; otherwise it stays null.
        if (nodeMorpher instanceof MeasureQueue) {
            this.style = (MeasureQueue) nodeMorpher;
        }
    }

    public static MultiParagraphLayout measure(ParagraphMeasurer measurer, long constraints, LayoutDirection2 layoutDirection) {
        int overflow = measurer.bypass;
        TextIntrinsics intrinsics = measurer.intrinsicsFor(layoutDirection);
        // Constraints are derived from the given ones, soft wrap, overflow and the text's max
        // intrinsic width.
        long finalConstraints = UiHelpers2.finalConstraints(constraints, measurer.navigationDescriptor, overflow, intrinsics.maxIntrinsicWidth());
        boolean softWrap = measurer.navigationDescriptor;
        int lines = measurer.lifecycleScope;
        // Without soft wrap these overflow modes are limited to a single line
        if ((!softWrap && (overflow == 2 || overflow == 4 || overflow == 5)) || lines < 1) {
            lines = 1;
        }
        return new MultiParagraphLayout(intrinsics, finalConstraints, lines, overflow);
    }

    public final TextIntrinsics intrinsicsFor(LayoutDirection2 layoutDirection) {
        TextIntrinsics intrinsics = this.reflectSource;
        // The cached intrinsics are rebuilt only on a first use, a new layout direction, or
        // intrinsics that report stale.
        if (intrinsics == null || layoutDirection != this.zone || intrinsics.isStale()) {
            this.zone = layoutDirection;
            BandTuningFragment text = this.bypassLabel;
            NodeMorpher resolvedStyle = StyleResolver.resolve(this.module, layoutDirection);
            VUQueue density = this.routeKey;
            Checks.checkNotNull(density);
            IBandOverviewView resolver = this.fontResolver;
            List placeholders = this.minimumSupportingVersion;
            if (placeholders == null) {
                // A null placeholder list is treated as empty.
                placeholders = Empties.LIST;
            }
            intrinsics = new TextIntrinsics(text, resolvedStyle, placeholders, density, resolver);
        }
        this.reflectSource = intrinsics;
        return intrinsics;
    }

    public final void setDensity(VUQueue vUQueue) {
        // A DensityConverter or null is kept as it is; any other density is copied into a
        // SimpleDensity from its density and font scale.
        this.density = vUQueue == null || vUQueue instanceof DensityConverter ? (DensityConverter) vUQueue
                : new SimpleDensity(vUQueue.getDensity(), vUQueue.getFontScale());
        VUQueue previous = this.routeKey;
        long key;
        if (vUQueue != null) {
            key = DensityKey.pack(vUQueue.getDensity(), vUQueue.getFontScale());
        } else {
            key = DensityKey.UNSPECIFIED;
        }
        // The first density is only recorded, since no cached result can exist yet.
        if (previous == null) {
            this.routeKey = vUQueue;
            this.mixTargetSlot = key;
            return;
        }
        // A null density or a different packed key clears every cache; a new object with the same
        // density and font scale keeps them.
        if (vUQueue == null || this.mixTargetSlot != key) {
            this.routeKey = vUQueue;
            this.mixTargetSlot = key;
            this.reflectSource = null;
            this.cachedRouteTarget = null;
            this.layoutResult = null;
            this.cachedRouteIndex = -1;
            this.previousRouteJob = -1;
        }
    }

    public final int intrinsicHeight(int width, LayoutDirection2 layoutDirection) {
        int lastWidth = this.previousRouteJob;
        int lastHeight = this.cachedRouteIndex;
        // Same width as the last call returns the cached height; -1 never matches a cache.
        if (width == lastWidth && lastWidth != -1) {
            return lastHeight;
        }
        // Width is fixed at exactly width and height is unbounded, so the measured height is the
        // height the text needs.
        long constraints = ConstraintsUtil.create(0, width, 0, Integer.MAX_VALUE);
        if (this.pageDescriptor > 1) {
            MinLinesHelper helper = this.composableOwner;
            NodeMorpher style = this.module;
            VUQueue density = this.routeKey;
            Checks.checkNotNull(density);
            helper = MinLinesSupport.from(helper, layoutDirection, style, density, this.fontResolver);
            this.composableOwner = helper;
            // Raises the minimum height so the text takes at least pageDescriptor lines.
            constraints = helper.coerceMinLines(this.pageDescriptor, constraints);
        }
        int height = Rounding.ceilToInt(measure(this, constraints, layoutDirection).height);
        int minHeight = ConstraintsReader.minHeight(constraints);
        // The result never falls below the constraints' minimum height, so minLines can set a
        // floor.
        if (height < minHeight) {
            height = minHeight;
        }
        this.previousRouteJob = width;
        this.cachedRouteIndex = height;
        return height;
    }

    public final TextLayoutOutput buildLayoutResult(LayoutDirection2 layoutDirection, long constraints, MultiParagraphLayout layout) {
        // Width is the smaller of the text's max intrinsic width and the layout width, so short
        // text reports its own width.
        float min = Math.min(layout.intrinsics.maxIntrinsicWidth(), layout.width);
        BandTuningFragment bandTuningFragment = this.bypassLabel;
        NodeMorpher nodeMorpher = this.module;
        List list = this.minimumSupportingVersion;
        if (list == null) {
            list = Empties.LIST;
        }
        int maxLines = this.lifecycleScope;
        boolean softWrap = this.navigationDescriptor;
        int overflow = this.bypass;
        VUQueue vUQueue = this.routeKey;
        Checks.checkNotNull(vUQueue);
        IBandOverviewView resolver = this.fontResolver;
        LayoutInput input = new LayoutInput(bandTuningFragment, nodeMorpher, list, maxLines, softWrap, overflow, vUQueue, layoutDirection, resolver, constraints);
        // Width goes in the high 32 bits and height in the low 32, each rounded up, then the
        // result is clamped to the constraints. For example, 120.3 by 40.2 packs as (121 << 32) |
        // 41.
        long size = ConstraintsUtil.constrain(constraints, ((long) Rounding.ceilToInt(min)) << 32 | (Rounding.ceilToInt(layout.height) & 4294967295L));
        return new TextLayoutOutput(input, layout, size);
    }

    /** The measured text for {@code layoutDirection} ({@link #intrinsicsFor}). */
    public final TextIntrinsics intrinsics(LayoutDirection2 layoutDirection) {
        return intrinsicsFor(layoutDirection);
    }

    /** The paragraphs laid out within {@code constraints} ({@link #measure}). */
    public static ParagraphSet layoutParagraphs(ParagraphMeasurer measurer, long constraints, LayoutDirection2 layoutDirection) {
        return measure(measurer, constraints, layoutDirection);
    }

    /** The layout result of {@code paragraphs} laid out within {@code constraints} ({@link #buildLayoutResult}). */
    public final LayoutResult buildResult(LayoutDirection2 layoutDirection, long constraints, ParagraphSet paragraphs) {
        return buildLayoutResult(layoutDirection, constraints, (MultiParagraphLayout) paragraphs);
    }
}
