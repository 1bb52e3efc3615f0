/*
 * Singleton that wraps the platform back-invocation dispatcher. register and unregister take
 * untyped arguments and cast them to OnBackInvokedDispatcher and OnBackInvokedCallback, and
 * createCallback wraps a value provider in a BackCallbackAdapter.
 */
package app.ui;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistry {
    public static final BackCallbackRegistry INSTANCE = new BackCallbackRegistry();

    public final void registerCallback(Object obj, int i, Object obj2) {
        Checks.checkNotNullParameter(obj, "dispatcher");
        Checks.checkNotNullParameter(obj2, "callback");
        ((OnBackInvokedDispatcher) obj).registerOnBackInvokedCallback(i, (OnBackInvokedCallback) obj2);
    }

    public final void unregisterCallback(Object obj, Object obj2) {
        Checks.checkNotNullParameter(obj, "dispatcher");
        Checks.checkNotNullParameter(obj2, "callback");
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback((OnBackInvokedCallback) obj2);
    }

    public final OnBackInvokedCallback createCallback(ValueProvider4 function0) {
        Checks.checkNotNullParameter(function0, "onBackInvoked");
        return new BackCallbackAdapter(2, function0);
    }
}
