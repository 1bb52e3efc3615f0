package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The elevation pulse's launched effect ({@link ElevationSupport}), keyed on the selection set and the
 * lifecycle owner: while the owner is at least started it runs the set's collector
 * ({@link FlowCollectJob}: the progress ticks while anything is selected); below started it cancels it,
 * on the way back it starts it again, and the effect ends once the owner is destroyed
 * (androidx's repeatOnLifecycle(STARTED)). Cancelling the effect stops both.
 */
public final class PointerCollector extends ArityLambda implements TwoArgFunction {
    public final NodeProvider owner;
    public final SelectionSet selection;
    public Object scope;
    public int label;

    public PointerCollector(NodeProvider owner, SelectionSet selection, ResultSink completion) {
        super(2, completion);
        this.owner = owner;
        this.selection = selection;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        PointerCollector collector = new PointerCollector(this.owner, this.selection, completion);
        collector.scope = scope;
        return collector;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((PointerCollector) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        this.label = 1;
        LifecycleEventRegistry lifecycle = this.owner.getNode();
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            return Unit.INSTANCE;
        }
        ContextProvider scope = (ContextProvider) this.scope;
        SelectionSet selection = this.selection;
        Trigger done = new Trigger(1, Trigger.intercept(this));
        done.initCancellability();
        JobHandle[] running = {null};
        EventCallback observer = new EventCallback() {
            @Override
            public void accept(NodeProvider source, LifecycleEvent event) {
                LifecycleState state = lifecycle.getCurrentState();
                boolean started = state.compareTo(LifecycleState.STARTED) >= 0;
                if (started && running[0] == null) {
                    running[0] = CoroutineBuilders.launch(scope, null, new FlowCollectJob(selection, null), 3);
                } else if (!started && running[0] != null) {
                    running[0].cancel((java.util.concurrent.CancellationException) null);
                    running[0] = null;
                }
                if (state == LifecycleState.DESTROYED) {
                    lifecycle.removeObserver(this);
                    done.resume(Unit.INSTANCE);
                }
            }
        };
        done.invokeOnCancellation((Function1) cause -> {
            lifecycle.removeObserver(observer);
            if (running[0] != null) {
                running[0].cancel((java.util.concurrent.CancellationException) null);
            }
            return Unit.INSTANCE;
        });
        lifecycle.addObserver(observer);
        return done.getResult();
    }
}
