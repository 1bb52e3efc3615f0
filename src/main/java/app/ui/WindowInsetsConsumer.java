package app.ui;

import android.view.Window;

/** A view that hosts content in a window of its own (a dialog's layout): the window it is in. */
public interface WindowInsetsConsumer {
    Window getHostWindow();
}
