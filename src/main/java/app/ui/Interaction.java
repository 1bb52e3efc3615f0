package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A source of interactions (presses, drags, focus, hover) that components emit and indications
 * observe: Compose's {@code MutableInteractionSource}. Holds the last 16 interactions for slow
 * collectors and drops the oldest beyond that.
 */
public class Interaction implements InteractionSource, InteractionSink, InteractionSourceMarker {
    public final MutableSharedFlow interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public final MutableSharedFlow getInteractions() {
        return this.interactions;
    }

    public final Object emit(Object interaction, Continuation continuation) {
        return this.interactions.emit(interaction, continuation);
    }

    public final boolean tryEmit(Object interaction) {
        return this.interactions.tryEmit(interaction);
    }

    @Override
    public final void emit(Object interaction) {
        tryEmit(interaction);
    }
}
