package app.ui;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/** Back handling of a dialog window from API 33 (Compose's Api33Impl): a callback that dismisses, registered on the view's dispatcher. */
public final class OnBackInvokedHelper {
    private OnBackInvokedHelper() {
    }

    public static OnBackInvokedCallback createCallback(ValueProvider4 onDismissRequest) {
        return onDismissRequest::invoke;
    }

    public static void registerCallback(View view, Object callback) {
        OnBackInvokedDispatcher dispatcher;
        if (callback instanceof OnBackInvokedCallback && (dispatcher = view.findOnBackInvokedDispatcher()) != null) {
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback) callback);
        }
    }

    public static void unregisterCallback(View view, Object callback) {
        OnBackInvokedDispatcher dispatcher;
        if (callback instanceof OnBackInvokedCallback && (dispatcher = view.findOnBackInvokedDispatcher()) != null) {
            dispatcher.unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
        }
    }
}
