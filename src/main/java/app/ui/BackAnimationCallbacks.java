package app.ui;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

/** The platform back callback of a dialog: a completed back gesture asks the dialog to dismiss. */
public final class BackAnimationCallbacks {
    private BackAnimationCallbacks() {
    }

    public static OnBackAnimationCallback create(ValueProvider4 onBack, Object compositionContext, Object scope) {
        return new OnBackAnimationCallback() {
            @Override
            public void onBackStarted(BackEvent backEvent) {
            }

            @Override
            public void onBackProgressed(BackEvent backEvent) {
            }

            @Override
            public void onBackInvoked() {
                onBack.invoke();
            }

            @Override
            public void onBackCancelled() {
            }
        };
    }
}
