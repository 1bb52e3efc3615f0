/*
 * Runs one of several deferred UI actions chosen by kind and returns Unit. Its untyped slots are
 * cast per branch, so each caller must fill them as that branch expects or the cast throws. Kind 0
 * forwards to an equalizer-bands apply, kind 1 retargets an animation state, kind 2 closes a
 * draggable sheet, and any other kind forwards to a panel model's dispatch.
 */
package app.ui;

import kotlin.Unit;
import java.util.Map;

public final class DispatchTask extends LambdaBase implements ValueProvider4 {
    public final int kind;
    public final Object sheetState;
    public final Object scope;
    public final Object payload;
    public final Object continuation;

    public DispatchTask(DragState state, ContextProvider coroutineScope, StateStore store, ValueProvider4 onHidden) {
        super(0);
        this.kind = 2;
        this.sheetState = state;
        this.scope = coroutineScope;
        this.payload = store;
        this.continuation = onHidden;
    }

    public DispatchTask(Object target, Object callback, Object context, Object extra, int kind) {
        super(0);
        this.kind = kind;
        this.sheetState = target;
        this.continuation = callback;
        this.scope = context;
        this.payload = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((EqualizerBands)this.sheetState).apply((ValueProvider4)this.continuation, (BandContext)this.scope, (LayoutDirection2)this.payload);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimationState onChangeState = (AnimationState)this.continuation;
                Number current = onChangeState.startValue;
                Object target = this.sheetState;
                // A new animation is built only when the start or end differs from the stored
                // pair, so calling twice with 0 to 1 leaves the current one running. Number.equals
                // is type-sensitive, so Integer 1 and Float 1.0 count as different.
                if (!((Number)target).equals(current) || !((Number)this.scope).equals(onChangeState.endValue)) {
                    onChangeState.startValue = (Number)target;
                    onChangeState.endValue = (Number)this.scope;
                    onChangeState.animation = new TargetAnimation((VectorSpec)this.payload, onChangeState.converter, (Number)target, (Number)this.scope, null);
                    AnimationOwner owner = onChangeState.owner;
                    Boolean b = Boolean.TRUE;
                    owner.running.setValue(b);
                    onChangeState.finished = false;
                    onChangeState.pending = true;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DragState state = (DragState)this.sheetState;
                // An expanded sheet that has a partial anchor steps down instead of hiding: one
                // job updates the store, another runs the partial expand, and the hidden callback
                // is not run on this path.
                if ((((DragValue)state.swipeState.currentValue.getValue()) == DragValue.Expanded) && ((Map)state.swipeState.getAnchors().values).containsKey(DragValue.PartiallyExpanded)) {
                    CoroutineBuilders.launch((ContextProvider)this.scope, null, new StoreUpdateJob((StateStore)this.payload, null), 3);
                    CoroutineBuilders.launch((ContextProvider)this.scope, null, new PartialExpandJob(state, null), 3);
                    return Unit.INSTANCE;
                }
                // Otherwise the sheet hides, and the hidden callback is tied to the hide job's
                // completion, so it fires after the job ends rather than at launch.
                CoroutineBuilders.launch((ContextProvider)this.scope, null, new HideJob(state, null), 3).invokeOnCompletion(new CompletionCallback(1, (ValueProvider4)this.continuation));
                return Unit.INSTANCE;
            }
        }
        ((PanelModel)this.sheetState).dispatch((ValueProvider4)this.continuation, (PanelScope)this.scope, (LayoutDirection2)this.payload);
        return Unit.INSTANCE;
    }
}
