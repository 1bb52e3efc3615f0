/*
 * Provides three View-related callbacks chosen by classId. Id 0 hands a duplicate of the
 * coordinates to the owner. Id 1 sets the popup content size and then updates. The remaining ids
 * run a callback on the owner view's handler thread.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class UiCallback extends LambdaBase implements Function1 {
    public final int classId;
    public final EventData owner;

    public UiCallback(EventData eventData, int i) {
        super(1);
        this.classId = i;
        this.owner = eventData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ColorSpace2 parentCoordinates = ((ColorSpace2) obj).duplicate();
                // The duplicate must be non-null before it is handed on; the check fails
                // otherwise.
                Checks.checkNotNull(parentCoordinates);
                this.owner.handleCoordinates(parentCoordinates);
                return Unit.INSTANCE;
            case 1:
                long positionCenter = ((PackedOffset) obj).packed;
                PackedOffset packedOffset = new PackedOffset(positionCenter);
                EventData eventData = this.owner;
                // The size is set before update, so the update sees the new value.
                eventData.setPopupContentSize_fhxjrPA(packedOffset);
                eventData.update();
                return Unit.INSTANCE;
            default:
                ValueProvider4 valueProvider4 = (ValueProvider4) obj;
                View view = this.owner;
                Handler handler = view.getHandler();
                // Runs the callback inline when the current thread's looper is the view handler's
                // looper. With no handler, the left side is null, so the inline path is taken only
                // on a thread without a looper.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    valueProvider4.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    // When the view has no handler and this thread has a looper, the callback is
                    // neither run nor posted.
                    if (handler2 != null) {
                        handler2.post(new ActionRunnable(1, valueProvider4));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
