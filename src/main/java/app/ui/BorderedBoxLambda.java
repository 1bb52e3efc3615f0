/*
 * Deferred call that re-renders a ChipBox with the values captured at construction; the three
 * ContentSlot arguments are stored by position, so the constructor's second slot lands in endState
 * and its third in targetState, and render receives them in that same order.
 */
package app.ui;

import kotlin.Unit;

public final class BorderedBoxLambda extends LambdaBase implements TwoArgFunction {
    public final ContentSlot startState;
    public final ChainedElement content;
    public final ContentSlot endState;
    public final ContentSlot targetState;
    public final float alpha;
    public final BorderShape shape;
    public final LongQuintuple style;
    public final int changed;
    public final int changedFlags;

    public BorderedBoxLambda(ContentSlot initialState, ChainedElement content, ContentSlot targetState, ContentSlot animationSpec, float alpha, BorderShape finishedListener, LongQuintuple baseType, int changed, int changedFlags) {
        super(2);
        this.startState = initialState;
        this.content = content;
        this.endState = targetState;
        this.targetState = animationSpec;
        this.alpha = alpha;
        this.shape = finishedListener;
        this.style = baseType;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer composerValue = (Composer) composer;
        ((Number) changedArg).intValue();
        // The low bit of the captured changed value is set before BandsScreen.spreadBits is
        // applied, while changedFlags is forwarded as stored.
        int updatedChanged = BandsScreen.spreadBits(this.changed | 1);
        LongQuintuple style = this.style;
        ContentSlot startState = this.startState;
        ContentSlot endState = this.endState;
        BorderShape shape = this.shape;
        int changedFlags = this.changedFlags;
        ChipBox.render(startState, this.content, endState, this.targetState, this.alpha, shape, style, composerValue, updatedChanged, changedFlags);
        return Unit.INSTANCE;
    }


}
