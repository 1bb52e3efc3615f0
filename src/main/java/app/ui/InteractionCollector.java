package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The job a ripple node runs while remembered: collects its interaction source's interactions and
 * hands each to the node, or queues it until the node knows its size.
 */
public final class InteractionCollector extends ArityLambda implements TwoArgFunction {
    public final RippleModifierNode node;
    public int label;

    public InteractionCollector(RippleModifierNode node, Continuation completion) {
        super(2, completion);
        this.node = node;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new InteractionCollector(this.node, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((InteractionCollector) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return singleCall(label, result, () -> {
            RippleModifierNode node = this.node;
            FlowCollector collector = (interaction, continuation) -> {
                if (node.sizeKnown) {
                    node.handleInteraction((InteractionEvent) interaction);
                } else {
                    node.pendingEffects.add(interaction);
                }
                return Unit.INSTANCE;
            };
            label = 1;
            return node.interactionSource.getInteractions().collect(collector, this);
        });
    }
}
