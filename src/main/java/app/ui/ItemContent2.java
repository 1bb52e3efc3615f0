/*
 * Captures the arguments of one LabeledCardWithDefaults call so the composable can be invoked
 * again with the same values. apply2 takes the Composer as its first argument and replays the
 * call. The stored default flags are passed unchanged, and the stored changed flags are passed
 * through spreadBits after their lowest bit is set.
 */
package app.ui;

import kotlin.Unit;

public final class ItemContent2 extends LambdaBase implements TwoArgFunction {
    public final ChainedElement modifier;
    public final ArrangementStrategy textStyle;
    public final NestedScrollingChild content;
    public final HorizontalBias alignment;
    public final int maxLines;
    public final int minLines;
    public final ContentSlot visualTransformation;
    public final int changedFlags;
    public final int defaultFlags;

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // changedFlags | 1 sets the lowest bit before spreadBits, so 6 becomes 7 and 7 stays 7.
        UiHelpers.LabeledCardWithDefaults(this.modifier, this.textStyle, this.content, this.alignment, this.maxLines, this.minLines, this.visualTransformation, composer, BandsScreen.spreadBits(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }

    public ItemContent2(ChainedElement modifier, ArrangementStrategy textStyle, NestedScrollingChild content, HorizontalBias alignment, int i, int minLines, ContentSlot visualTransformation, int changedFlags, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.content = content;
        this.alignment = alignment;
        this.maxLines = i;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
