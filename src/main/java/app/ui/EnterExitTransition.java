/*
 * A layout modifier node that measures its content while an enter/exit transition runs. It reports
 * a size taken from enterAnimation, offsets placement by a value from exitAnimation, and builds a
 * layer block from the fade, scale and origin caches in transitionData. Lookahead passes only
 * record the child's measured size in lastSize, and later passes use that as the basis size.
 * resolveSize picks a change-size alignment by transition direction, and measure keeps it in
 * cachedSize until the states settle.
 */
package app.ui;

public final class EnterExitTransition extends DelegatingBase implements LayoutModifier {
    public final TransitionSpecLambda measureLambda;
    public AnimatedFloat transitionState;
    public ValueProvider4 visible;
    public Spring enterData;
    /**
     * Size from the last lookahead measure, width in the high 32 bits and height in the low; reset
     * restores the unset marker androidx.compose.animation.l.o.
     */
    public long lastSize;
    /**
     * Alignment mapping resolved once per transition, cleared when current and target states
     * agree.
     */
    public LongOperation cachedSize;
    public Tween exitData;
    public SelectorCache enterAnimation;
    public TransitionLayers transitionData;
    public SelectorCache exitAnimation;
    /** The enter and exit transitions, under the names the size mapper reads them by. */
    public Spring enter;
    public Tween exit;

    public EnterExitTransition(AnimatedFloat tracker, SelectorCache enterCache, SelectorCache exitCache, Spring spring, Tween tween, ValueProvider4 valueProvider4, TransitionLayers layers) {
        super();
        this.transitionState = tracker;
        this.enterAnimation = enterCache;
        this.exitAnimation = exitCache;
        this.enterData = spring;
        this.exitData = tween;
        this.enter = spring;
        this.exit = tween;
        this.visible = valueProvider4;
        this.transitionData = layers;
        // Starts unset, so measure uses the fresh measured size until a lookahead pass records
        // one.
        this.lastSize = androidx.compose.animation.l.o;
        Constraints2.create(0, 0, 15);
        this.measureLambda = new TransitionSpecLambda(this, 0);
        new TransitionSpecLambda(this, 1);
    }

    @Override
    public final void reset() {
        this.lastSize = androidx.compose.animation.l.o;
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope scope, IntAccessor measurable, long j) {
        long jApply;
        long jP;
        // When current and target states agree, the cached alignment is dropped so the next
        // transition resolves it again; otherwise it is resolved once and kept, with TOP_LEFT when
        // neither side sets changeSize.
        if (this.transitionState.currentState() == this.transitionState.targetState.getValue()) {
            this.cachedSize = null;
        } else if (this.cachedSize == null) {
            LongOperation resolved = resolveSize();
            if (resolved == null) {
                resolved = DefaultAlignments.TOP_LEFT;
            }
            this.cachedSize = resolved;
        }
        Alignment alignment = Alignment.EMPTY;
        boolean lookahead = scope.isLookahead();
        // A lookahead pass measures the child unchanged and stores its size, which the later pass
        // uses as its basis.
        if (lookahead) {
            IntPair placeable = measurable.readChunk(j);
            // Packs width into the high 32 bits and height into the low 32; width 100 and height
            // 40 give (100 << 32) | 40, which the shift and mask below unpack.
            long j3 = (placeable.height & 4294967295L) | ((long) placeable.width << 32);
            this.lastSize = j3;
            return scope.create((int) (j3 >> 32), (int) (j3 & 4294967295L), alignment, new LayoutCallback(placeable, 4));
        }
        // When visible reports false, the child is placed at its own size with no size animation,
        // offset or layer.
        if (!((Boolean) this.visible.invoke()).booleanValue()) {
            IntPair placeable2 = measurable.readChunk(j);
            return scope.create(placeable2.width, placeable2.height, alignment, new LayoutCallback(placeable2, 5));
        }
        TransitionLayers layers = this.transitionData;
        SelectorCache fadeCache = layers.fadeAnimation;
        Spring spring = layers.enter;
        Tween tween = layers.exit;
        DerivedStateValue fadeValue = fadeCache == null ? null : fadeCache.getOrCreate(new SpecSelector(spring, tween, 0), new SpecSelector(spring, tween, 1));
        SelectorCache scaleCache = layers.scaleAnimation;
        DerivedStateValue scaleValue = scaleCache != null ? scaleCache.getOrCreate(new SpecSelector(spring, tween, 2), new SpecSelector(spring, tween, 3)) : null;
        Object current = layers.transition.currentState();
        EnterExitState preEnter = EnterExitState.PreEnter;
        TransitionData enterTransition = spring.data;
        // Picks the scale transform origin: in PreEnter the enter scale's origin wins, with the
        // exit scale's as fallback; in any other state the exit scale's wins, with the enter's as
        // fallback; it is null when neither side has a scale.
        Color3 origin = current == preEnter ? enterTransition.scale != null ? new Color3(enterTransition.scale.transformOrigin) : tween.data.scale != null ? new Color3(tween.data.scale.transformOrigin) : null : tween.data.scale != null ? new Color3(tween.data.scale.transformOrigin) : enterTransition.scale != null ? new Color3(enterTransition.scale.transformOrigin) : null;
        SelectorCache originCache = layers.originAnimation;
        Measurer3 layerBlock = new Measurer3(fadeValue, scaleValue, originCache == null ? null : originCache.getOrCreate(DefaultKeys.ORIGIN_SPEC, new Measurer3(origin, spring, tween, 10)), 9);
        IntPair placeable3 = measurable.readChunk(j);
        long measuredSize = (placeable3.height & 4294967295L) | ((long) placeable3.width << 32);
        long j4 = measuredSize;
        // The recorded lookahead size, when there is one, replaces this pass's measured size as
        // the basis for the size and offset animations.
        if (!PackedOffset.equalsPacked(this.lastSize, androidx.compose.animation.l.o)) {
            j4 = this.lastSize;
        }
        long j2 = measuredSize;
        SelectorCache enterCache = this.enterAnimation;
        if (enterCache != null) {
            // The animated size replaces the measured one; without an enter cache the measured
            // size stands.
            j2 = ((PackedOffset) enterCache.getOrCreate(this.measureLambda, new ScrollOffsetMapper(this, j4, 0)).getValue()).packed;
        }
        // The chosen size is clamped into the incoming constraints j before it is reported.
        long jI = Constraints2.constrain(j, j2);
        SelectorCache exitCache = this.exitAnimation;
        if (exitCache == null) {
            jP = 0;
        } else {
            // With no exit cache the placement offset is zero.
            jP = ((PackedPoint) exitCache.getOrCreate(DefaultKeys.OFFSET_SPEC, new ScrollOffsetMapper(this, j4, 1)).getValue()).value;
        }
        LongOperation sizeOperation = this.cachedSize;
        if (sizeOperation == null) {
            jApply = 0;
        } else {
            // The alignment maps the basis size into the constrained size to give the content's
            // position, always computed with Ltr.
            jApply = sizeOperation.apply(j4, jI, LayoutDirection2.Ltr);
        }
        // Reports the constrained size and hands the placer the child, the alignment position, the
        // exit offset and the layer block.
        return scope.create((int) (jI >> 32), (int) (jI & 4294967295L), alignment, new OffsetPlacer(placeable3, PackedPoint.add(jApply, 0L), jP, layerBlock, 1));
    }

    public final LongOperation resolveSize() {
        // From PreEnter to Visible the enter data's changeSize comes first; any other segment
        // prefers the exit data's; null when neither has one.
        if (this.transitionState.segment().isTransition(EnterExitState.PreEnter, EnterExitState.Visible)) {
            ChangeSizeParams params = this.enterData.data.changeSize;
            if (params != null) {
                return params.alignment;
            }
            ChangeSizeParams params2 = this.exitData.data.changeSize;
            if (params2 != null) {
                return params2.alignment;
            }
            return null;
        }
        ChangeSizeParams params3 = this.exitData.data.changeSize;
        if (params3 != null) {
            return params3.alignment;
        }
        ChangeSizeParams params4 = this.enterData.data.changeSize;
        if (params4 != null) {
            return params4.alignment;
        }
        return null;
    }
}
