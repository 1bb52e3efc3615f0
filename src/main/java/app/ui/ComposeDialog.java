package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

/**
 * The window of a composable dialog: a platform dialog that asks for dismissal on back press
 * ({@link DialogCallbacks}) or, through {@link #dismissHandler}, on an outside tap, as its {@link #settings} allow.
 */
public final class ComposeDialog extends Dialog {
    public DialogOptions settings;
    /** The same properties, under the name the back callbacks read. */
    public DialogOptions options;
    public ValueProvider4 onDismissRequest;
    public ValueProvider4 onDismiss;
    public final ToggleActionBase dismissHandler;

    public ComposeDialog(Context context, ValueProvider4 onDismissRequest, DialogOptions settings) {
        super(context);
        this.onDismissRequest = onDismissRequest;
        this.onDismiss = onDismissRequest;
        this.settings = settings;
        this.options = settings;
        this.dismissHandler = new ToggleActionBase(true) {
            @Override
            public void invoke() {
                ComposeDialog.this.onDismissRequest.invoke();
            }
        };
        applySettings();
    }

    public final void update(ValueProvider4 onDismissRequest, DialogOptions settings) {
        this.onDismissRequest = onDismissRequest;
        this.onDismiss = onDismissRequest;
        this.settings = settings;
        this.options = settings;
        applySettings();
    }

    private void applySettings() {
        setCanceledOnTouchOutside(true);
        if (getWindow() != null) {
            if (this.settings.securePolicy == SecureMode.SecureOn) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else if (this.settings.securePolicy == SecureMode.SecureOff) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    /** The back callback (the first commit's {@link DialogCallbacks} kind 1): asks for dismissal where the options allow it. */
    @Override
    public void onBackPressed() {
        new DialogCallbacks(this, 1).invoke(null);
    }

    /** The window doesn't close itself (a keyboard's escape cancels a dialog): only its composition dismisses it. */
    @Override
    public void cancel() {
    }

    /** A keyboard's escape asks for dismissal as back does (Compose's DialogWrapper.onKeyUp). */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (this.settings.dismissOnBack && event.isTracking() && !event.isCanceled() && keyCode == KeyEvent.KEYCODE_ESCAPE) {
            this.onDismissRequest.invoke();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /** Only a tap outside the window (the platform's outside touch) asks for dismissal, not one on the content. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean outside = super.onTouchEvent(event);
        if (outside && this.settings.enabled) {
            this.dismissHandler.trigger();
        }
        return outside;
    }
}
