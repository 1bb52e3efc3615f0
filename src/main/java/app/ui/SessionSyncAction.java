package app.ui;

import android.content.Context;
import kotlin.coroutines.Continuation;

/**
 * The repair check the developer card's button starts (StartOnceAction kind 0): the same run as
 * {@link ContextStateLoader} — the report goes to {@code report}, {@code running} back to false.
 */
public final class SessionSyncAction extends ContextStateLoader {
    public SessionSyncAction(Context context, MutableValue report, MutableValue running, Continuation completion) {
        super(context, report, running, completion);
    }
}
