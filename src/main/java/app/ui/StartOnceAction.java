/*
 * A no-argument action that sets the shown state to true and launches a coroutine in the given
 * scope, passing it the context, the flag and the shown state. The mode chooses which coroutine
 * and whether it can start again. Mode 0 launches SessionSyncAction on every call. Any other mode
 * launches ContextStateLoader only while shown is still false, so repeated calls start it once.
 */
package app.ui;

import kotlin.Unit;
import android.content.Context;

public final class StartOnceAction implements ValueProvider4 {

    public final int mode;
    public final ContextProvider scope;
    public final MutableValue shown;
    public final Context context;
    public final MutableValue flag;

    public StartOnceAction(ContextProvider scope, MutableValue shown, Context context, MutableValue flag, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.shown = shown;
        this.context = context;
        this.flag = flag;
    }

    /** The same, with the two states held as the reverb panel holds them (read-only typed, mutable states all the same). */
    public StartOnceAction(ContextProvider scope, StateValue2 shown, Context context, StateValue2 flag, int mode) {
        // The casts succeed only if both StateValue2 objects are also MutableValue instances;
        // otherwise construction throws ClassCastException.
        this(scope, (MutableValue) shown, context, (MutableValue) flag, mode);
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Boolean trueValue = Boolean.TRUE;
                MutableValue shown = this.shown;
                shown.setValue(trueValue);
                SessionSyncAction suspendLambda = new SessionSyncAction(this.context, this.flag, shown, null);
                CoroutineBuilders.launch(this.scope, null, suspendLambda, 3);
                return Unit.INSTANCE;
            }
            default: {
                MutableValue shown = this.shown;
                // Because shown is set before the launch, a second call made while the loader is
                // still running sees true and launches nothing.
                if (!((Boolean) shown.getValue()).booleanValue()) {
                    shown.setValue(Boolean.TRUE);
                    ContextStateLoader loader = new ContextStateLoader(this.context, this.flag, shown, null);
                    CoroutineBuilders.launch(this.scope, null, loader, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
