package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The effect a surface's elevation runs per interaction source (Material's animateElevation):
 * collects the source's interactions into {@link #interactions}, the ones still in progress — a start
 * is added, its end (release, cancel, exit, unfocus) takes it out — so the last one picks the level.
 */
public final class ColorEffect extends ArityLambda implements TwoArgFunction {
    public final Interaction source;
    public final SnapshotStateList interactions;
    public int label;

    public ColorEffect(Interaction source, SnapshotStateList interactions, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.interactions = interactions;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new ColorEffect(this.source, this.interactions, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((ColorEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return singleCall(label, result, () -> {
            SnapshotStateList list = interactions;
            FlowCollector collector = (interaction, continuation) -> {
                if (interaction instanceof RemoveEvent) {
                    list.remove(((RemoveEvent) interaction).item);
                } else if (interaction instanceof RemoveItemEvent) {
                    list.remove(((RemoveItemEvent) interaction).item);
                } else if (interaction instanceof WrappedHolder) {
                    list.remove(((WrappedHolder) interaction).inner);
                } else {
                    list.add(interaction);
                }
                return Unit.INSTANCE;
            };
            label = 1;
            return source.getInteractions().collect(collector, this);
        });
    }
}
