/*
 * Runnable with two jobs, chosen by which constructor built it. Id 0 delivers a TRUE result for a
 * request code to a registry. Id 1 updates a copied list of init callbacks according to a load
 * state.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class PendingCallbackRunnable implements Runnable {
    public final int id;
    public final Object target;
    public final int code;

    /**
     * Picks the branch that delivers a result, keyed by requestCode.
     */
    public PendingCallbackRunnable(ResultRegistry registry, int requestCode, DefaultValues deviceCheck) {
        this.id = 0;
        this.target = registry;
        this.code = requestCode;
    }

    public PendingCallbackRunnable(List list, int loadState, Throwable error) {
        this.id = 1;
        Checks.checkNotNull(list, "initCallbacks cannot be null");
        // The list is copied after the null check, so later changes to the caller's list do not
        // affect run.
        this.target = new ArrayList(list);
        this.code = loadState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 0;
        switch (this.id) {
            case 0:
                Boolean resultValue = Boolean.TRUE;
                ResultRegistry registry = (ResultRegistry) this.target;
                String key = (String) registry.requestCodeToKey.get(this.code);
                // A request code with no mapped key is dropped without any effect.
                if (key == null) {
                    return;
                }
                ResultPair2 callback = (ResultPair2) registry.keyToCallback.get(key);
                // When no callback is registered, TRUE is stored as the pending result for the
                // key, and any parsed pending result is removed.
                if (callback == null) {
                    registry.parsedPendingResults.remove(key);
                    registry.pendingResults.put(key, resultValue);
                    return;
                }
                CallbackState state = callback.state;
                // The callback fires only if the key was still in launchedKeys; remove both tests
                // for the key and clears it, so a second run for the same key does nothing.
                if (registry.launchedKeys.remove(key)) {
                    ((Function1) ((ValueHolder) state.holder).getValue()).invoke(resultValue);
                }
                return;
            default:
                ArrayList callbacks = (ArrayList) this.target;
                int size = callbacks.size();
                // A load state other than 1 resets each callback's status to the shared default;
                // state 1 marks each one as loaded and gives it a fresh true status.
                if (this.code != 1) {
                    for (int index = 0; index < size; index++) {
                        InitCallback initCallback = (InitCallback) callbacks.get(index);
                        BooleanValue defaultState = BandBuilder.defaultValue;
                        initCallback.state.status = defaultState;
                    }
                    return;
                }
                while (i < size) {
                    Object element = callbacks.get(i);
                    i++;
                    InitCallback loadedCallback = (InitCallback) element;
                    loadedCallback.loaded.setValue(Boolean.TRUE);
                    BooleanValue loadedState = new BooleanValue(true);
                    loadedCallback.state.status = loadedState;
                }
                return;
        }
    }
}
