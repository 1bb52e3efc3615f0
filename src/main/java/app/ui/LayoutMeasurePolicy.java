/*
 * A measure policy for a text node that keeps its laid-out paragraph in a shared ScrollController.
 * Both entry points first call setSource on state.config with the current layout direction, and
 * they throw if the text intrinsics are still missing afterwards. measure reads the last stored
 * layout, reuses its paragraph when every layout input still matches, and otherwise builds a new
 * ParagraphPlan. It then publishes a changed result to the state, notifies the callback, and
 * reports first and last baselines as alignment lines.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class LayoutMeasurePolicy implements IntrinsicMeasurePolicy {
	public final ScrollController state;
	public final LambdaBase node;
	public final AnnotatedString density;
	public final TextMeasureHelper textMeasurer;
	public final DensityConverter measureSpec;
	public final int cacheLimit;

	public LayoutMeasurePolicy(ScrollController state, Function1 function, AnnotatedString density, TextMeasureHelper textMeasurer, DensityConverter measureSpec, int cacheLimit) {
		this.state = state;
		this.node = (LambdaBase) function;
		this.density = density;
		this.textMeasurer = textMeasurer;
		this.measureSpec = measureSpec;
		this.cacheLimit = cacheLimit;
	}

	@Override
	public final int maxIntrinsicWidth(ViewportState intrinsicMeasureScope, List list, int height) {
		ScrollController state = this.state;
		SourceHolder sourceHolder = state.config;
		LayoutDirection2 layoutDirection = intrinsicMeasureScope.getLayoutDirection();
		// setSource must run before node is read, since node is the object checked for null right
		// after.
		sourceHolder.setSource(layoutDirection);
		TextIntrinsics layoutIntrinsics = state.config.node;
		if (layoutIntrinsics != null) {
			return IconCacheVolume.toInt(layoutIntrinsics.getSize());
		}
		throw new IllegalStateException("layoutIntrinsics must be called first");
	}

	@Override
	public final MeasureResult measure(LayoutMeasureScope measureScope, List list, long constraints) {
		ScrollController state = this.state;
		StateRecord snapshot = BandsScreen.currentState();
		// The current observer is captured before switching snapshots. The finally block restores
		// it even if getSelected throws.
		Function1 next = snapshot != null ? snapshot.getNext() : null;
		StateRecord reuseSnapshot = BandsScreen.reuseSnapshot(snapshot);
		LayoutSnapshot layoutSnapshot;
		try {
			layoutSnapshot = (LayoutSnapshot) state.getSelected();
		} finally {
			BandsScreen.updateSnapshotState(snapshot, reuseSnapshot, next);
		}
		LayoutResult previous = layoutSnapshot != null ? layoutSnapshot.result : null;
		SourceHolder sourceHolder = state.config;
		LayoutDirection2 layoutDirection = measureScope.getLayoutDirection();
		int overflow = sourceHolder.overflow;
		boolean softWrap = sourceHolder.softWrap;
		int maxLines = sourceHolder.maxLines;
		LayoutResult layoutResult = null;
		// Reuse the previous layout when its inputs still match.
		if (previous != null) {
			ParagraphPlan plan = previous.plan;
			// A previous paragraph with empty text is never reused.
			if (!plan.text.isEmpty()) {
				LayoutInput layoutInput = previous.input;
				// Minimum width must always match. Maximum width and height must also match only
				// when soft wrap is on or overflow is 2; otherwise minimum width is the only
				// constraint compared.
				if (Checks.equal(layoutInput.text, sourceHolder.text) && layoutInput.style.isSameAs(sourceHolder.measurer) && Checks.equal(layoutInput.placeholders, sourceHolder.placeholders) && layoutInput.maxLines == maxLines && layoutInput.softWrap == softWrap && layoutInput.overflow == overflow && layoutInput.layoutDirection == layoutDirection && Checks.equal(layoutInput.density, sourceHolder.style) && Checks.equal(layoutInput.resolver, sourceHolder.resolver) && Constraints.minWidth(constraints) == Constraints.minWidth(layoutInput.constraints) && ((!softWrap && overflow != 2) || (Constraints.maxWidth(constraints) == Constraints.maxWidth(layoutInput.constraints) && Constraints.maxHeight(constraints) == Constraints.maxHeight(layoutInput.constraints)))) {
					int inputOverflow = layoutInput.overflow;
					DensityConverter density = layoutInput.density;
					AnnotatedText annotatedText = layoutInput.text;
					TextStyle fontFamilyResolver = sourceHolder.measurer;
					List placeholders = layoutInput.placeholders;
					int inputMaxLines = layoutInput.maxLines;
					boolean inputSoftWrap = layoutInput.softWrap;
					LayoutDirection2 layoutDirection2 = layoutInput.layoutDirection;
					FontFamilyResolver fontSource = layoutInput.resolver;
					// The reused input keeps the earlier text, placeholders and flags, but takes
					// the current measurer and the new constraints.
					LayoutInput layoutInput2 = new LayoutInput(annotatedText, fontFamilyResolver, placeholders, inputMaxLines, inputSoftWrap, inputOverflow, density, layoutDirection2, fontSource, constraints);
					int planWidth = IconCacheVolume.toInt(plan.width);
					// The size packs width into the high 32 bits and height into the low 32 bits.
					// For example, width 100 and height 40 give (100 << 32) | 40, which is then
					// coerced into the constraints.
					long constrain = Constraints2.coerceTo(constraints, (IconCacheVolume.toInt(plan.height) & 4294967295L) | ((long) planWidth << 32));
					layoutResult = new LayoutResult(layoutInput2, plan, constrain);
				}
			}
		}
		if (layoutResult == null) {
			sourceHolder.setSource(layoutDirection);
			int minWidth = Constraints.minWidth(constraints);
			// The width limit is Integer.MAX_VALUE unless soft wrap is on or overflow is 2, and
			// the constraints have a bounded width. The line limit drops to 1 only when soft wrap
			// is off and overflow is 2.
			int maxWidth = ((softWrap || overflow == 2) && Constraints.hasBoundedWidth(constraints)) ? Constraints.maxWidth(constraints) : Integer.MAX_VALUE;
			int lineLimit = (softWrap || overflow != 2) ? maxLines : 1;
			// When the width range is not fixed, the limit is clamped to the intrinsic size inside
			// that range. For example, with min 0 and max 300, an intrinsic width of 120 gives 120
			// and one of 500 gives 300.
			if (minWidth != maxWidth) {
				TextIntrinsics intrinsics = sourceHolder.node;
				if (intrinsics == null) {
					throw new IllegalStateException("layoutIntrinsics must be called first");
				}
				maxWidth = MathUtils.coerceInInt(IconCacheVolume.toInt(intrinsics.getSize()), minWidth, maxWidth);
			}
			TextIntrinsics layoutIntrinsics = sourceHolder.node;
			if (layoutIntrinsics != null) {
				ParagraphPlan paragraphIntrinsics = new ParagraphPlan(layoutIntrinsics, CoroutineBuilders.fixedConstraints(0, maxWidth, 0, Constraints.maxHeight(constraints)), lineLimit, sourceHolder.overflow);
				long constrain2 = Constraints2.coerceTo(constraints, ((long) IconCacheVolume.toInt(paragraphIntrinsics.width) << 32) | (IconCacheVolume.toInt(paragraphIntrinsics.height) & 4294967295L));
				int currentOverflow = sourceHolder.overflow;
				DensityConverter density2 = sourceHolder.style;
				AnnotatedText annotatedText2 = sourceHolder.text;
				TextStyle measurer = sourceHolder.measurer;
				List placeholders2 = sourceHolder.placeholders;
				FontFamilyResolver fontSource2 = sourceHolder.resolver;
				layoutResult = new LayoutResult(new LayoutInput(annotatedText2, measurer, placeholders2, sourceHolder.maxLines, sourceHolder.softWrap, currentOverflow, density2, layoutDirection, fontSource2, constraints), paragraphIntrinsics, constrain2);
			} else {
				throw new IllegalStateException("layoutIntrinsics must be called first");
			}
		}
		LayoutResult textLayoutInput = layoutResult;
		long size = textLayoutInput.size;
		int width = (int) (size >> 32);
		int height = (int) (size & 4294967295L);
		// Only a changed result is stored. The new snapshot keeps the old coordinates, isAttached
		// is reset, and then the callback and state update run.
		if (!Checks.equal(previous, textLayoutInput)) {
			LayoutSnapshot newLayoutResult = new LayoutSnapshot(textLayoutInput, layoutSnapshot != null ? layoutSnapshot.coordinates : null);
			state.selected.setValue(newLayoutResult);
			state.isAttached = false;
			((Function1) this.node).invoke(textLayoutInput);
			CompositeKeyHash.updateState(state, this.density, this.textMeasurer);
		}
		int lineLeft = this.cacheLimit == 1 ? IconCacheVolume.toInt(textLayoutInput.plan.getLineLeft(0)) : 0;
		float intPxToDp = this.measureSpec.intPxToDp(lineLeft);
		state.count.setValue(new Dp(intPxToDp));
		// The first and last baselines are rounded to whole pixels and passed as the two alignment
		// lines.
		return measureScope.create(width, height, MapUtils.mapOf(new AppLabel[]{new AppLabel(TextStyles.primary, Integer.valueOf(Math.round(textLayoutInput.firstBaseline))), new AppLabel(TextStyles.secondary, Integer.valueOf(Math.round(textLayoutInput.lastBaseline)))}), PlacementBlocks.DEFAULT);
	}
}
