package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What an embedded view does when state its update block read changes: runs the update again, on its thread. */
public final class ViewCallbacks {
    public static final Function1 ON_COMMIT_UPDATE = holder -> {
        MeasurableView view = (MeasurableView) holder;
        view.post(() -> view.getUpdate().invoke());
        return Unit.INSTANCE;
    };

    private ViewCallbacks() {
    }
}
