package app.ui;

/**
 * The measure policies of the layouts, remembered by the composables that emit them: columns (a
 * vertical arrangement and a horizontal alignment), rows (a horizontal arrangement and a vertical
 * alignment) and boxes (an alignment, and whether children get the minimum constraints); and a
 * box with no content.
 */
public class BoxFactory {
    /** The companion, read by callers before they take a policy. */
    public static final BoxFactory INSTANCE = new BoxFactory();
    public static final Object Companion = INSTANCE;

    private static final BoxMeasurePolicy DEFAULT_BOX = new BoxMeasurePolicy(ChatHelper.TOP_START, false);
    /** A box without children: as small as its constraints allow. */
    private static final BoxMeasurePolicy EMPTY_BOX = DEFAULT_BOX;

    /** Package-private: {@link BoxMeasurePolicy} is the box policy under this name too (BoxLambda2 keeps one as a BoxFactory). */
    BoxFactory() {
    }

    // ---- columns -----------------------------------------------------------------------------

    /** The column policy for {@code arrangement} and {@code alignment}, remembered while they stay the same. */
    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Measurer alignment, Composer composer, int changed) {
        return Memo.remember((NestedScrollingChild) arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, (Measurer) alignment.alignment, composer, changed);
    }

    public static ColumnMeasurePolicy columnPolicy(Object arrangement, Measurer alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy columnPolicy(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, (Measurer) alignment.alignment, composer, changed);
    }

    public static ColumnMeasurePolicy rememberColumnPolicy(Object arrangement, Measurer alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy measurePolicy(Object arrangement, Measurer alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy measurePolicy(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, (Measurer) alignment.alignment, composer, changed);
    }

    // ---- rows --------------------------------------------------------------------------------

    /** The row policy for {@code arrangement} and {@code alignment}, remembered while they stay the same. */
    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, VerticalBias alignment, Composer composer, int changed) {
        return RememberCache.rememberState((ArrangementStrategy) arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy rowPolicy(Object arrangement, VerticalBias alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy create(Object arrangement, VerticalBias alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy measurePolicy(Object arrangement, VerticalBias alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** {@link #rowMeasurePolicy} under the name the vibration settings' header row calls it. */
    public static RowMeasurePolicy rememberRowPolicy(Object arrangement, VerticalBias alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** A row aligned across by a cross-axis alignment: its children centred, top or bottom. */
    public static RowMeasurePolicy rememberRowPolicy(Object arrangement, CrossAxisAlignment alignment, Composer composer, int changed) {
        VerticalBias vertical = alignment instanceof VerticalCrossAxisAlignment ? ChatHelper.TOP : ChatHelper.CENTER_VERTICALLY;
        return rowMeasurePolicy(arrangement, vertical, composer, changed);
    }

    /** A column's policy, for a horizontal alignment (DonationsScreen holds it as a ColumnMeasurePolicy) (done-by-rws2). */
    public static ColumnMeasurePolicy create(Object arrangement, Measurer alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** A policy for an arrangement and an alignment given as is: a row's or a column's, by the alignment. */
    public static IntrinsicMeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        if (alignment instanceof VerticalBias) {
            return rowMeasurePolicy(arrangement, (VerticalBias) alignment, composer, changed);
        }
        return columnMeasurePolicy(arrangement, (Measurer) alignment, composer, changed);
    }

    // ---- boxes -------------------------------------------------------------------------------

    /** The box policy for {@code alignment}; the default box's is shared. */
    public static BoxMeasurePolicy measurePolicy(LongOperation alignment, boolean propagateMinConstraints) {
        if (!propagateMinConstraints && ChatHelper.TOP_START.equals(alignment)) {
            return DEFAULT_BOX;
        }
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy boxMeasurePolicy(LongOperation alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy create(LongOperation alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy createMeasurePolicy(LongOperation alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy createPolicy(LongOperation alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy measureStrategy(LongOperation alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy modifyMeasurePolicy(LongOperation alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy rememberBoxMeasurePolicy(LongOperation alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy rememberBoxPolicy(LongOperation alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy boxPolicy(LongOperation alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy forAlignment(LongOperation alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy rowPolicy(LongOperation alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    // ---- a box with no content -----------------------------------------------------------

    /** Emits a layout node with {@code modifier} and no children. */
    public static void box(ChainedElement modifier, Composer composer, int changed) {
        AudioAttributesFactory.layout(modifier, EMPTY_BOX, null, null, composer);
    }

    public static void Box(ChainedElement modifier, Composer composer, int changed) {
        box(modifier, composer, changed);
    }

    public static void emptyBox(ChainedElement modifier, Composer composer, int changed) {
        box(modifier, composer, changed);
    }

    public static void render(ChainedElement modifier, Composer composer, int changed) {
        box(modifier, composer, changed);
    }

    /** BoxWithConstraints (see {@link UiHelpers#composeWithModifier}). */
    public static void box(ChainedElement modifier, Object alignment, ContentSlot content, Composer composer, int changed, int defaults) {
        UiHelpers.composeWithModifier(modifier, (LongOperation) alignment, content, composer, changed, defaults);
    }
}
