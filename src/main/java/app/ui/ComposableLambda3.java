/*
 * Packs up to five captured objects and a change integer into one two-argument function whose kind
 * selects which composable call apply2 replays. The first two constructors fix kind at 1 and 2,
 * and the third takes kind from its caller. apply2 casts the captured objects back to the types
 * its branch expects, so each construction must match the branch it will reach. In every branch
 * the incoming change integer is read and dropped, and the stored change is used instead.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposableLambda3 extends LambdaBase implements TwoArgFunction {
    /**
     * Branch selector: 0 and 2 have their own branches, 1 calls the stored content slot, and any
     * other value goes to the transition branch.
     */
    public final int kind;
    public final Object first, second, third, fourth, content;
    public final int change;

    /**
     * Kind 1: content is later invoked with the four other objects as its arguments, in this
     * order.
     */
    public ComposableLambda3(ContentSlot content, Object first, Object second, Object third, Object fourth, int change) {
        super(2);
        this.kind = 1;
        this.content = content;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.change = change;
    }

    public ComposableLambda3(ChainedElement element, ArrangementStrategy arrangementStrategy, ScrollChildState scrollChildState, ChatHelper chatHelper, ContentSlot content, int change) {
        super(2);
        this.kind = 2;
        // The element goes into second and the arrangement into first, matching the casts in the
        // kind 2 branch.
        this.second = element;
        this.first = arrangementStrategy;
        this.third = scrollChildState;
        this.fourth = chatHelper;
        this.content = content;
        this.change = change;
    }

    /**
     * The caller's kind decides the branch. size is stored as change, and the remaining objects
     * must match the casts of branch 0 or of the default branch.
     */
    public ComposableLambda3(TransitionHolder transitionState, Object second, Object third, Object fourth, Object content, int size, int kind) {
        super(2);
        this.kind = kind;
        this.first = transitionState;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.content = content;
        this.change = size;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                androidx.compose.animation.o.o(
                        (TransitionHolder) this.first,
                        (ChainedElement) this.second,
                        (Function1) this.third,
                        (Function1) this.fourth,
                        (ContentSlot) this.content,
                        composer,
                        BandsScreen.spreadBits(this.change | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Here bit 1 is set on the result of spreadBits, not on its input as in the other
                // branches.
                int size = BandsScreen.spreadBits(this.change) | 1;
                Object thirdValue = this.third;
                Object fourthValue = this.fourth;
                ((ContentSlot) this.content).invoke(this.first, this.second, thirdValue, fourthValue, composer, size);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int size = BandsScreen.spreadBits(this.change | 1);
                ContentSlot contentSlot = (ContentSlot) this.content;
                ArrangementStrategy arrangementStrategy = (ArrangementStrategy) this.first;
                ScrollChildState scrollChildState = (ScrollChildState) this.third;
                UiHelpers.StatefulContainer((ChainedElement) this.second, arrangementStrategy, scrollChildState, (ChatHelper) this.fourth, contentSlot, composer, size);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int size = BandsScreen.spreadBits(this.change | 1);
                Object fourthValue = this.fourth;
                TransitionHolder animatedContentTransitionScopeImpl = (TransitionHolder) this.first;
                Object thirdValue = this.third;
                AnimationHelper.applyTransition(animatedContentTransitionScopeImpl, (AnimatedFloat) this.second, thirdValue, fourthValue, (TransitionSpec) this.content, composer, size);
                return Unit.INSTANCE;
            }
        }
    }

}
