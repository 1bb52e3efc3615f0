package app.ui;

import android.window.OnBackInvokedCallback;

/** A platform back callback that runs the back stack's handler when the back gesture completes. */
public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final ValueProvider4 onBackInvoked;

    public BackCallbackAdapter(int kind, ValueProvider4 onBackInvoked) {
        this.kind = kind;
        this.onBackInvoked = onBackInvoked;
    }

    @Override
    public void onBackInvoked() {
        onBackInvoked.invoke();
    }
}
