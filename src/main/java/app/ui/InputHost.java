package app.ui;

import android.view.View;

/** The host of text input: the view the input methods talk to. */
public abstract class InputHost {
    public final View view;

    protected InputHost(View view) {
        this.view = view;
    }
}
