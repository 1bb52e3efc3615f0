/*
 * Keeps a list of items in step with a stream of events and, after every event, writes into a
 * MutableValue whether the list is non-empty. kind decides which event types add and which remove.
 * Events of any other type leave the list unchanged but still trigger the write.
 */
package app.ui;

import kotlin.Unit;
import java.util.ArrayList;

public final class ListStateUpdater implements ValueCallback {
    public final int kind;
    public final ArrayList items;
    public final MutableValue emptyState;

    public ListStateUpdater(ArrayList arrayList, MutableValue mutableValue, int i) {
        this.kind = i;
        this.items = arrayList;
        this.emptyState = mutableValue;
    }

    @Override
    public final Object invoke(Object obj, ResultSink resultSink) {
        switch (this.kind) {
            case 0:
                Event event = (Event) obj;
                boolean z = event instanceof NoOpSpec;
                ArrayList arrayList = this.items;
                if (z) {
                    arrayList.add(event);
                } else if (event instanceof RemoveEvent) {
                    // ArrayList.remove(Object) drops only the first equal entry and does nothing
                    // if none is present.
                    arrayList.remove(((RemoveEvent) event).item);
                }
                this.emptyState.setValue(Boolean.valueOf(!arrayList.isEmpty()));
                return Unit.INSTANCE;
            default:
                Event event2 = (Event) obj;
                boolean z2 = event2 instanceof LongValue;
                ArrayList arrayList2 = this.items;
                if (z2) {
                    arrayList2.add(event2);
                } else if (event2 instanceof RemoveItemEvent) {
                    arrayList2.remove(((RemoveItemEvent) event2).item);
                } else if (event2 instanceof WrappedHolder) {
                    // WrappedHolder events remove the object they wrap, not the event itself.
                    arrayList2.remove(((WrappedHolder) event2).inner);
                }
                this.emptyState.setValue(Boolean.valueOf(!arrayList2.isEmpty()));
                return Unit.INSTANCE;
        }
    }
}
