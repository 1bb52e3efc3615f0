/*
 * Composable body for one item of an animated transition. It takes the composer and change flags,
 * and remembers five things: a holder built by itemContent from contentType, a tween, a flag
 * tracking whether the transition's current state equals targetState, a handler for the layout
 * modifier, and a function returning targetState. It then passes all of them, with an
 * ItemBodyContent lambda, to the animation call. The slots are read with rememberedValue in a
 * fixed order, so each read must keep its place on every composition. Adding or reordering one
 * shifts all later slots.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AnimatedItemContent extends LambdaBase implements TwoArgFunction {
    public final AnimatedFloat transition;
    public final Object targetState;
    public final Function1 itemContent;
    public final DelegatingStateProvider contentType;
    public final ItemState stateHolder;
    public final ContentSlot body;

    public AnimatedItemContent(AnimatedFloat transition, Object targetState, Function1 itemContent, DelegatingStateProvider contentType, ItemState stateHolder, ContentSlot body) {
        super(2);
        this.transition = transition;
        this.targetState = targetState;
        this.itemContent = itemContent;
        this.contentType = contentType;
        this.stateHolder = stateHolder;
        this.body = body;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The second argument is false only when the low two flag bits equal 2, the caller's
        // no-change code. For example, flags 2 give false, while 0 or 3 give true.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Object holderSlot = composer.rememberedValue();
            EmptySentinel empty = SharedHolder.sharedInstance;
            if (holderSlot == empty) {
                // The holder is built only when the slot is empty, so itemContent runs for it once
                // and later compositions reuse the same holder.
                holderSlot = (StateHolder3) this.itemContent.invoke(this.contentType);
                composer.updateRememberedValue(holderSlot);
            }
            StateHolder3 stateHolderBase = (StateHolder3) holderSlot;
            AnimatedFloat itemTransition = this.transition;
            boolean isTarget = composer.changedBoolean(Preconditions.areEqual(itemTransition.segment().target(), this.targetState));
            Object tweenSlot = composer.rememberedValue();
            // The tween is rebuilt whenever changedBoolean reports that the target-equality result
            // differs from last time. While the segment targets this item it is NONE; otherwise it
            // is the config of a freshly built holder.
            if (isTarget || tweenSlot == empty) {
                tweenSlot = Preconditions.areEqual(itemTransition.segment().target(), this.targetState) ? Tween.NONE : ((StateHolder3) this.itemContent.invoke(this.contentType)).config;
                composer.updateRememberedValue(tweenSlot);
            }
            Tween tween = (Tween) tweenSlot;
            Object flagSlot = composer.rememberedValue();
            BooleanState currentState = itemTransition.currentState;
            if (flagSlot == empty) {
                // The flag is seeded once, but it is overwritten below on every composition, so it
                // follows currentState rather than its first value.
                flagSlot = new BoolStateHolder(Preconditions.areEqual(this.targetState, currentState.getValue()));
                composer.updateRememberedValue(flagSlot);
            }
            BoolStateHolder boolStateHolder = (BoolStateHolder) flagSlot;
            Spring enter = stateHolderBase.source;
            boolean holderChanged = composer.changedInstance(stateHolderBase);
            Object handlerSlot = composer.rememberedValue();
            // The handler is rebuilt when a different holder instance is remembered, which keeps
            // it tied to the holder it wraps.
            if (holderChanged || handlerSlot == empty) {
                handlerSlot = new ActionHandler2(0, stateHolderBase);
                composer.updateRememberedValue(handlerSlot);
            }
            ChainedElement layoutModifier = androidx.compose.ui.layout.o.O((TripleFunction) handlerSlot);
            boolean matches = Preconditions.areEqual(this.targetState, currentState.getValue());
            boolStateHolder.flag.setValue(matches);
            // The flag holder itself is chained as a modifier element after the layout modifier.
            ChainedElement modifier = layoutModifier.then(boolStateHolder);
            boolean targetChanged = composer.changedInstance(this.targetState);
            Object targetSlot = composer.rememberedValue();
            if (targetChanged || targetSlot == empty) {
                targetSlot = new ConstantFunction(0, this.targetState);
                composer.updateRememberedValue(targetSlot);
            }
            Function1 onTarget = (Function1) targetSlot;
            boolean tweenChanged = composer.changed(tween);
            Object dispatcherSlot = composer.rememberedValue();
            if (tweenChanged || dispatcherSlot == empty) {
                dispatcherSlot = new FunctionDispatcher(2, tween);
                composer.updateRememberedValue(dispatcherSlot);
            }
            androidx.compose.animation.O.o(itemTransition, onTarget, modifier, enter, tween, (TwoArgFunction) dispatcherSlot, Composables.composableLambda(-616195562, new ItemBodyContent(this.stateHolder, this.targetState, this.contentType, this.body, 0), composer), composer, 12582912);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
