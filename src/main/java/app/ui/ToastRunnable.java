package app.ui;

import android.content.Context;
import android.widget.Toast;

/** Shows a toast on the main thread: short (kind 0) or long. */
public final class ToastRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final int kind;

    public ToastRunnable(Context context, String message, int kind) {
        this.context = context;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Toast.makeText(this.context, this.message, this.kind == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}
