package app.ui;

public abstract class Memo {
    public static final ColumnMeasurePolicy DEFAULT_STATE = new ColumnMeasurePolicy(Shapes.ALIGN_CENTER, ChatHelper.ALIGN_START);

    public static final ColumnMeasurePolicy remember(NestedScrollingChild spacing, Measurer bias, Composer composer, int i) {
        if (Preconditions.areEqual(spacing, Shapes.ALIGN_CENTER) && bias.equals(ChatHelper.ALIGN_START)) {
            composer.startGroup(346089448);
            composer.end(false);
            return DEFAULT_STATE;
        }
        composer.startGroup(346143295);
        // An argument counts as changed if the caller flags it or the composer reports a new value.
        int changed = ((i & 0xe ^ 6) > 4 && composer.changed(spacing) || (i & 6) == 4 ? 1 : 0)
                | (((i & 0x70 ^ 0x30) <= 32 || !composer.changed(bias)) && (i & 0x30) != 32 ? 0 : 1);
        Object remembered = composer.rememberedValue();
        if (changed != 0 || remembered == SharedHolder.sharedInstance) {
            remembered = new ColumnMeasurePolicy(spacing, bias);
            composer.updateRememberedValue(remembered);
        }
        ColumnMeasurePolicy policy = (ColumnMeasurePolicy) remembered;
        composer.end(false);
        return policy;
    }

    /** The row counterpart (a horizontal arrangement and a vertical alignment): the remembered row policy. */
    public static final RowMeasurePolicy remember(AlignmentModifier arrangement, VerticalBias bias, Composer composer, int i) {
        return RememberCache.rememberState(arrangement, bias, composer, i);
    }

    /** {@link #remember} for arrangements and alignments held under other types. */
    public static final ColumnMeasurePolicy o(Object spacing, Object bias, Composer composer, int i) {
        return remember((NestedScrollingChild) spacing, (Measurer) bias, composer, i);
    }

    public static final ColumnMeasurePolicy columnMeasurePolicy(Object spacing, Object bias, Composer composer, int i) {
        return remember((NestedScrollingChild) spacing, (Measurer) bias, composer, i);
    }
}
