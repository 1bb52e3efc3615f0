/*
 * Stores the arguments of one of five composable calls so the call can be replayed later, and kind
 * picks which call. Each constructor fixes kind and fills owner, param1, param2 and composer.
 * Despite its name, the composer field holds the content slot or Measurer3 given to the
 * constructor, while the live Composer arrives as invoke's first argument. invoke casts the stored
 * fields back to the types the chosen call takes and passes $changed, with its low bit set,
 * through BandsScreen.updateChangedFlags.
 */
package app.ui;

import kotlin.Unit;

public final class ComposableLambda2 extends LambdaBase implements TwoArgFunction
{
    public final int $changed;
    public final Object param1;
    public final Object param2;
    public final SlotHolder composer;
    public final int kind;
    public final Object owner;
    
    public ComposableLambda2(final StateHolder8 stateHolder8, final ValueProvider4 valueProvider4, final ChainedElement chainedElement, final Measurer3 measurer3, final int changed) {
        super(2);
        // Kind 2 replays UiHelpers.statusBadge.
        this.kind = 2;
        this.param1 = stateHolder8;
        this.owner = valueProvider4;
        this.param2 = chainedElement;
        this.composer = measurer3;
        this.$changed = changed;
    }
    
    public ComposableLambda2(final BooleanState state, final ValueProvider4 valueProvider4, final ValueSource valueSource, final Measurer3 measurer3, final int changed) {
        super(2);
        // Kind 3 replays StateContent.compose.
        this.kind = 3;
        this.param1 = state;
        this.owner = valueProvider4;
        this.param2 = valueSource;
        this.composer = measurer3;
        this.$changed = changed;
    }
    
    public ComposableLambda2(final TransitionStateHolder transitionState, final Spring spring, final Tween tween, final ContentSlot contentSlot, final int changed) {
        super(2);
        // Kind 1 keeps the transition state in owner and the spring and tween in param1 and
        // param2, matching the casts in case 1.
        this.kind = 1;
        this.owner = transitionState;
        this.param1 = spring;
        this.param2 = tween;
        this.composer = contentSlot;
        this.$changed = changed;
    }
    
    /**
     * Here the caller chooses kind: 0 replays ButtonContent.compose, and any value outside 0 to 3
     * falls to FrameContent.compose. param1 and param2 must then be the layout and style specs, or
     * the frame and shape specs, or the casts in invoke throw ClassCastException.
     */
    public ComposableLambda2(final ValueProvider4 valueProvider4, final Object param1, final Object param2, final ContentSlot contentSlot, final int changed, final int kind) {
        super(2);
        this.kind = kind;
        this.owner = valueProvider4;
        this.param1 = param1;
        this.param2 = param2;
        this.composer = contentSlot;
        this.$changed = changed;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each case reads o2 as a Number but discards the result; only $changed feeds the flags.
        switch (this.kind) {
            case 0: {
                final Composer composer0 = (Composer)o;
                ((Number)o2).intValue();
                // OR-ing in 0x1 sets the lowest bit before the update, e.g. a $changed of 6
                // becomes 7 and a $changed of 7 stays 7.
                final int changedFlags = BandsScreen.updateChangedFlags(this.$changed | 0x1);
                final ContentSlot content = (ContentSlot)this.composer;
                ButtonContent.compose((ValueProvider4)this.owner, (LayoutSpec)this.param1, (StyleSpec)this.param2, content, composer0, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer1 = (Composer)o;
                ((Number)o2).intValue();
                final int changedFlags = BandsScreen.updateChangedFlags(this.$changed | 0x1);
                final ContentSlot content = (ContentSlot)this.composer;
                androidx.compose.animation.O.l((TransitionStateHolder)this.owner, (Spring)this.param1, (Tween)this.param2, content, composer1, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer3 = (Composer)o;
                ((Number)o2).intValue();
                final int changedFlags = BandsScreen.updateChangedFlags(this.$changed | 0x1);
                final Measurer3 measurer = (Measurer3)this.composer;
                UiHelpers.statusBadge((StateHolder8)this.param1, (ValueProvider4)this.owner, (ChainedElement)this.param2, measurer, composer3, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer4 = (Composer)o;
                ((Number)o2).intValue();
                final int changedFlags = BandsScreen.updateChangedFlags(this.$changed | 0x1);
                final Measurer3 measurer = (Measurer3)this.composer;
                StateContent.compose((BooleanState)this.param1, (ValueProvider4)this.owner, (ValueSource)this.param2, measurer, composer4, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer5 = (Composer)o;
                ((Number)o2).intValue();
                final int changedFlags = BandsScreen.updateChangedFlags(this.$changed | 0x1);
                final ContentSlot content = (ContentSlot)this.composer;
                FrameContent.compose((ValueProvider4)this.owner, (FrameSpec)this.param1, (ShapeSpec)this.param2, content, composer5, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
