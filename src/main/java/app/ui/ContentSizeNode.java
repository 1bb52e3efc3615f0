/*
 * Lays out and draws a block of text as a layout modifier node, and also publishes it to
 * semantics. Every measuring and drawing path first calls paragraphMeasurerFor. That method uses
 * the substitution's layout cache while a substitution is showing, otherwise the lazily built main
 * measurer, and sets the density on whichever it picks. measure reuses the last layout result
 * where the constraints allow. It reports new results through onLayout and cachedMap, then
 * measures the wrapped child at exactly the text size. draw reads the layout result that measure
 * left on the measurer and throws if there is none, so measure must run first.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import app.ui.MeasuredChild;
import app.ui.ModifierMeasureResult;
import app.ui.NodeMeasureScope;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ContentSizeNode extends DelegatingBase implements LayoutModifier, Function1Listener, NodeKeysHolder {
    /**
     * Called with the layout result each time measure produces a new or rebuilt one.
     */
    public Function1 onLayout;
    public Function1 onSizeChanged;
    /**
     * Called on every measure with the result's placeholders, even when the layout is reused
     * unchanged.
     */
    public Function1 onPlaced;

    /**
     * Substitution state. While isShowingSubstitution is set and the state holds a layout cache,
     * that cache replaces the main measurer.
     */
    public TextSubstitutionValue cache;
    public ColorSource modifierInfo;
    public MeasureQueue measurer;
    public FontResolver scrollState;
    public AnnotatedText layoutDirectionOwner;
    /**
     * Passed to the measurer. A non-empty list also makes draw call drawContent.
     */
    public List alignmentLines;

    public int maxWidth;
    public int minWidth;
    /**
     * Passed to the measurer. A value of 3 turns off clipping of overflowing text in draw.
     */
    public int layoutMode;
    public boolean clipToBounds;

    public ModifierAction textLayoutAction;
    public ParagraphMeasurer paragraphCache;
    /**
     * Holds the first and last line values published after each new layout. It is created on first
     * need and then updated in place.
     */
    public Map cachedMap;

    @Override
    public final boolean shouldMergeDescendants() {
        // Semantics of this node are kept apart from those of its descendants.
        return false;
    }

    public final ParagraphMeasurer getParagraphMeasurer() {
        // Built on the first call from the current field values. Later calls return the same
        // instance while paragraphCache stays non-null.
        if (this.paragraphCache == null) {
            this.paragraphCache = new ParagraphMeasurer(this.layoutDirectionOwner, this.measurer, this.scrollState, this.layoutMode, this.clipToBounds, this.maxWidth, this.minWidth, this.alignmentLines);
        }
        ParagraphMeasurer g = this.paragraphCache;
        Intrinsics.checkNotNull(g);
        return g;
    }

    public final ParagraphMeasurer paragraphMeasurerFor(DensityConverter density) {
        // The substitution's cache wins only when a substitution is showing and the cache is
        // non-null. The density is set on every call because each pass hands in its own scope.
        TextSubstitutionValue v = this.cache;
        if (v != null && v.isShowingSubstitution) {
            ParagraphMeasurer g = v.layoutCache;
            if (g != null) {
                g.setDensity(density);
                return g;
            }
        }
        ParagraphMeasurer g = this.getParagraphMeasurer();
        g.setDensity(density);
        return g;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope semanticsNode, MeasurableNode intrinsicMeasurable, int dhHeight) {
        // Minimum and maximum intrinsic height both ask the measurer for the text height at the
        // given width.
        ParagraphMeasurer g = this.paragraphMeasurerFor(semanticsNode);
        LayoutDirection2 layoutDirection = semanticsNode.getLayoutDirection();
        return g.intrinsicHeight(dhHeight, layoutDirection);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope semanticsNode, MeasurableNode intrinsicMeasurable, int dhHeight) {
        ParagraphMeasurer g = this.paragraphMeasurerFor(semanticsNode);
        LayoutDirection2 layoutDirection = semanticsNode.getLayoutDirection();
        // The float intrinsic width is rounded up, so 120.3 becomes 121 and the integer width is
        // never smaller than the measured one.
        return LayoutCoordinates.ceilToInt(g.intrinsics(layoutDirection).maxWidth());
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope semanticsNode, MeasurableNode intrinsicMeasurable, int i) {
        ParagraphMeasurer g = this.paragraphMeasurerFor(semanticsNode);
        LayoutDirection2 layoutDirection = semanticsNode.getLayoutDirection();
        return g.intrinsicHeight(i, layoutDirection);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope semanticsNode, MeasurableNode intrinsicMeasurable, int i) {
        ParagraphMeasurer g = this.paragraphMeasurerFor(semanticsNode);
        LayoutDirection2 layoutDirection = semanticsNode.getLayoutDirection();
        return LayoutCoordinates.ceilToInt(g.intrinsics(layoutDirection).minWidth());
    }

    @Override
    public final ModifierMeasureResult measure(NodeMeasureScope measureScope, MeasurableNode vd, long j) {
        ParagraphMeasurer g = this.paragraphMeasurerFor(measureScope);
        LayoutDirection2 measurePolicy = measureScope.getLayoutDirection();
        long j2 = j;
        boolean z3 = true;
        // With more than one minimum line, the width measurer is refreshed for the current
        // direction, style and density. The incoming constraints are then adjusted by it before
        // any layout.
        if (g.minLines > 1) {
            TextWidthMeasurer e = g.widthMeasurer;
            MeasureQueue n = g.style;
            DensityConverter lI = g.density;
            Intrinsics.checkNotNull(lI);
            g.widthMeasurer = Brushes.measurerFor(e, measurePolicy, n, lI, g.fontResolver);
            j2 = g.widthMeasurer.coerceConstraints(g.minLines, j2);
        }
        // A previous result is kept only if its intrinsics are not stale and its layout direction
        // matches. With the same max width, the paragraph is reused if it fits the new max height
        // without overflow. For example, a height of 120 is reused under a new max height of 200
        // but laid out again under 100.
        LayoutResult ooO = g.layoutResult;
        if (ooO != null) {
            ParagraphSet g3 = ooO.paragraph;
            if (!g3.intrinsics.isStale()) {
                LayoutInput o = ooO.input;
                if (measurePolicy == o.layoutDirection) {
                    long j3 = o.constraints;
                    if (Constraints.sameAs(j2, j3) || Constraints.maxWidth(j2) == Constraints.maxWidth(j3) && !(Constraints.maxHeight(j2) < g3.height) && !g3.didOverflow) {
                        LayoutResult ooO2 = g.layoutResult;
                        Intrinsics.checkNotNull(ooO2);
                        // Identical constraints leave the result untouched and clear z3, which
                        // skips the invalidation and callbacks below. Otherwise only the result is
                        // rebuilt around the existing paragraph.
                        if (Constraints.sameAs(j2, ooO2.input.constraints)) {
                            z3 = false;
                        } else {
                            LayoutResult ooO3 = g.layoutResult;
                            Intrinsics.checkNotNull(ooO3);
                            g.layoutResult = g.buildResult(measurePolicy, j2, ooO3.paragraph);
                        }
                    } else {
                        // Any failed reuse check lays the paragraphs out again for the new
                        // constraints and direction.
                        g.layoutResult = g.buildResult(measurePolicy, j2, ParagraphMeasurer.layoutParagraphs(g, j2, measurePolicy));
                    }
                } else {
                    g.layoutResult = g.buildResult(measurePolicy, j2, ParagraphMeasurer.layoutParagraphs(g, j2, measurePolicy));
                }
            } else {
                g.layoutResult = g.buildResult(measurePolicy, j2, ParagraphMeasurer.layoutParagraphs(g, j2, measurePolicy));
            }
        } else {
            g.layoutResult = g.buildResult(measurePolicy, j2, ParagraphMeasurer.layoutParagraphs(g, j2, measurePolicy));
        }
        LayoutResult ooO3 = g.layoutResult;
        if (ooO3 == null) {
            throw new IllegalStateException("You must call layoutWithConstraints first");
        }
        ooO3.paragraph.intrinsics.isStale();
        // Only a new or rebuilt result invalidates the layer, calls onLayout and republishes the
        // rounded first and last line values.
        if (z3) {
            MeasureDelegate.requireCoordinator(this, NodeKinds.LAYOUT).invalidateLayer();
            Function1 lll = this.onLayout;
            if (lll != null) {
                lll.invoke(ooO3);
            }
            Map map = this.cachedMap;
            Map o4 = map == null ? new LinkedHashMap(2) : map;
            o4.put(SurfaceFlags.firstLine, Math.round(ooO3.firstLine));
            o4.put(SurfaceFlags.lastLine, Math.round(ooO3.lastLine));
            this.cachedMap = o4;
        }
        Function1 nq = this.onPlaced;
        if (nq != null) {
            nq.invoke(ooO3.placeholders);
        }
        // The size packs width in the high 32 bits and height in the low 32 bits. The child gets
        // fixed constraints, so a width of 200 and a height of 48 give min = max = 200 by 48.
        long j5 = ooO3.size;
        int b = (int) (j5 >> 32);
        int b2 = (int) (j5 & 4294967295L);
        MeasuredChild ym = vd.measure(CoroutineBuilders.fixedConstraints(b, b, b2, b2));
        Map map2 = this.cachedMap;
        Intrinsics.checkNotNull(map2);
        return measureScope._I_(b, b2, map2, new PlaceAtOrigin(ym, 12));
    }

    @Override
    public final void draw(CanvasPass pass) {
        // Nothing is drawn while the node is detached.
        if (attached) {
            CanvasHandle ib = pass.drawParams.canvasHolder.canvas();
            LayoutResult ooO = this.paragraphMeasurerFor(pass).layoutResult;
            if (ooO == null) {
                throw new IllegalStateException("You must call layoutWithConstraints first");
            }
            boolean flag21 = ooO.hasOverflow();
            // Clipping applies when the text overflows, unless layoutMode is 3. The clip rectangle
            // runs from the origin to the layout size, packed as two float bit patterns.
            boolean flag = flag21 && this.layoutMode != 3;
            if (flag) {
                long j2 = ooO.size;
                ClipRect scaleRadius = Brushes.rect(0L,
                        (long) Float.floatToRawIntBits((int) (j2 >> 32)) << 32
                        | Float.floatToRawIntBits((int) (j2 & 0xffffffffL)) & 0xffffffffL);
                // This save pairs with the restore in finally, so the canvas is restored even if
                // painting throws.
                ib.save();
                CanvasHandle.clip(ib, scaleRadius);
            }
            try {
                // A missing decoration, shadow or draw style falls back to its default before
                // painting.
                StyleSpec style = this.measurer.spanStyle;
                FontDecoration a10 = style.decoration;
                if (a10 == null) {
                    a10 = FontDecoration.DEFAULT;
                }
                DrawShadow dv = style.shadow;
                if (dv == null) {
                    dv = DrawShadow.NONE;
                }
                DrawStyle pl = style.drawStyle;
                if (pl == null) {
                    pl = EmptyComposition.DEFAULT;
                }
                ShaderHolder brush = style.foreground.brush();
                ParagraphSet paragraphs = ooO.paragraph;
                // A brush in the style paints with the style's alpha. Without a brush, a solid
                // color is chosen instead.
                if (brush != null) {
                    paragraphs.paintBrush(ib, brush, this.measurer.spanStyle.foreground.alpha(), dv, a10, pl);
                } else {
                    ColorSource bd = this.modifierInfo;
                    // A null modifierInfo counts as an unspecified color and takes the fallback
                    // below.
                    long color = bd != null ? bd.color() : Color3.UNSPECIFIED;
                    // An unspecified color falls back to the style's color, then the default
                    if (color == Color3.UNSPECIFIED) {
                        color = this.measurer.color() != Color3.UNSPECIFIED ? this.measurer.color() : Color3.DEFAULT;
                    }
                    paragraphs.paintColor(ib, color, dv, a10, pl);
                }
            } finally {
                if (flag) {
                    ib.restore();
                }
            }

            TextSubstitutionValue v = this.cache;
            // The early return skips child content when alignmentLines is null or empty and either
            // a substitution is showing or the text has no annotations. In every other case
            // drawContent runs after the text.
            if (v != null && v.isShowingSubstitution ? true : !ComposeHelpers.hasAnnotations(this.layoutDirectionOwner)) {
                Collection collection = this.alignmentLines;
                if (collection == null || collection.isEmpty()) {
                    return;
                }
            }
            pass.drawContent();
        }
    }

    @Override
    public final void applySemantics(SemanticsConfig jt) {
        // The layout action is created once and kept, so repeated semantics passes reuse the same
        // instance.
        ModifierAction w = this.textLayoutAction;
        if (w == null) {
            w = new ModifierAction(this, 0);
            this.textLayoutAction = w;
        }

        EffectApplier.setText(jt, this.layoutDirectionOwner);
        TextSubstitutionValue v = this.cache;
        // The substitution text and its showing flag are set only when substitution state exists.
        if (v != null) {
            AnnotatedText a1 = v.substitution;
            SemanticsKey vt = SemanticsProperties.TextSubstitution;
            AudioNode substitutionSpec = EffectApplier.properties[14];
            vt.set(jt, a1);
            boolean l = v.isShowingSubstitution;
            SemanticsKey vt1 = SemanticsProperties.IsShowingTextSubstitution;
            AudioNode showingSpec = EffectApplier.properties[15];
            vt1.set(jt, l);
        }
        // The three substitution actions are rebuilt on every pass, each wrapped in a Lambda1 with
        // a null first argument.
        ModifierAction w1 = new ModifierAction(this, 1);
        jt.put(EventType.setSubstitution, new Lambda1(null, w1));
        ModifierAction w2 = new ModifierAction(this, 2);
        jt.put(EventType.showSubstitution, new Lambda1(null, w2));
        SwitchLambda3 up = new SwitchLambda3(11, this);
        jt.put(EventType.clearSubstitution, new Lambda1(null, up));

        EffectApplier.setTextLayoutAction(jt, w);
    }

    /** The layout chain measures through {@link LayoutModifier}'s own types: hands on to {@link #measure(NodeMeasureScope, MeasurableNode, long)}. */
    @Override
    public final MeasureResult measure(LayoutMeasureScope scope, IntAccessor measurable, long constraints) {
        return measure((NodeMeasureScope) scope, (MeasurableNode) measurable::measure, constraints);
    }

    @Override
    public final int minIntrinsicWidth(ModifierMeasureScope scope, IntAccessor measurable, int height) {
        // The intrinsic bridges adapt arguments the same way the measure bridge does. Here the
        // text overloads compute their answers from the paragraph measurer alone.
        return minIntrinsicWidth((IntrinsicScope) scope, (MeasurableNode) measurable::measure, height);
    }

    @Override
    public final int maxIntrinsicWidth(ModifierMeasureScope scope, IntAccessor measurable, int height) {
        return maxIntrinsicWidth((IntrinsicScope) scope, (MeasurableNode) measurable::measure, height);
    }

    @Override
    public final int minIntrinsicHeight(ModifierMeasureScope scope, IntAccessor measurable, int width) {
        return minIntrinsicHeight((IntrinsicScope) scope, (MeasurableNode) measurable::measure, width);
    }

    @Override
    public final int maxIntrinsicHeight(ModifierMeasureScope scope, IntAccessor measurable, int width) {
        return maxIntrinsicHeight((IntrinsicScope) scope, (MeasurableNode) measurable::measure, width);
    }
}
