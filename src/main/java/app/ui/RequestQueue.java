/*
 * Keeps pending requests in a SortedEntryList whose entries carry a ResultEmitter, and ends them
 * all at once. cancel reports an error to each emitter, while resumeAll finishes each one with
 * Unit and then clears the list.
 */
package app.ui;

import kotlin.Unit;
import java.util.concurrent.CancellationException;

public final class RequestQueue {
    public final SortedEntryList requests;

    /**
     * An argument of 1 backs the list with an Interval array and any other value with a
     * RequestEntry array, each with room for 16 entries.
     */
    public RequestQueue(int i) {
        switch (i) {
            case 1:
                this.requests = new SortedEntryList(new Interval[16]);
                return;
            default:
                this.requests = new SortedEntryList(new RequestEntry[16]);
                return;
        }
    }

    public void cancel(CancellationException error) {
        // Emitters are copied out before any handler runs, so handlers may change the list without
        // disturbing this loop. Afterwards the list is expected to be empty, and
        // Checks2.checkState is called with a message if entries remain.
        ResultEmitter[] resultEmitterArr = new ResultEmitter[this.requests.size];
        SortedEntryList sortedEntryList = this.requests;
        int i = sortedEntryList.size;
        for (int i2 = 0; i2 < i; i2++) {
            resultEmitterArr[i2] = ((RequestEntry) sortedEntryList.elements[i2]).emitter;
        }
        for (ResultEmitter resultEmitter : resultEmitterArr) {
            resultEmitter.handleError(error);
        }
        SortedEntryList sortedEntryList2 = this.requests;
        if (sortedEntryList2.size != 0) {
            Checks2.checkState("uncancelled requests present");
        }
    }

    public void resumeAll() {
        SortedEntryList sortedEntryList = this.requests;
        IntRange createIntRange = UiHelpers4.createIntRange(0, sortedEntryList.size);
        int i = createIntRange.first;
        int i2 = createIntRange.last;
        // An empty range, where first is greater than last, finishes nothing, but the list is
        // still cleared below.
        if (i <= i2) {
            while (true) {
                ((RequestEntry) sortedEntryList.elements[i]).emitter.finish(Unit.INSTANCE);
                if (i == i2) {
                    break;
                } else {
                    i++;
                }
            }
        }
        SortedEntryList sortedEntryList2 = this.requests;
        sortedEntryList2.clear();
    }
}
