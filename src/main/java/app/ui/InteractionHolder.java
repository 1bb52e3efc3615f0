package app.ui;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A text link's interaction state (Compose's LinkStateInteractionSourceObserver): {@link #interaction} holds
 * the flags of the interactions in progress on its source, focused 1, hovered 2, pressed 4.
 */
public final class InteractionHolder {
    public final Interaction source;
    public final AnimationSpec interaction = new AnimationSpec(0);

    public InteractionHolder(Interaction source) {
        this.source = source;
    }

    /** Collects the source's interactions until cancelled: a start is kept until the event that ends it. */
    public final Object collectInteractionsForLinks(Continuation continuation) {
        ArrayList current = new ArrayList();
        FlowCollector collector = (event, cont) -> {
            if (event instanceof NoOpSpec || event instanceof TouchKind || event instanceof PressEvent) {
                current.add(event);
            } else if (event instanceof RemoveEvent) {
                current.remove(((RemoveEvent) event).item);
            } else if (event instanceof RemoveItemEvent) {
                current.remove(((RemoveItemEvent) event).item);
            } else if (event instanceof WrappedHolder) {
                current.remove(((WrappedHolder) event).inner);
            } else if (event instanceof ReleaseEvent) {
                current.remove(((ReleaseEvent) event).press);
            } else if (event instanceof CancelEvent) {
                current.remove(((CancelEvent) event).press);
            }
            int flags = 0;
            for (Object started : current) {
                flags |= started instanceof NoOpSpec ? 1 : started instanceof TouchKind ? 2 : 4;
            }
            interaction.setIntValue(flags);
            return Unit.INSTANCE;
        };
        return source.getInteractions().collect(collector, continuation);
    }
}
