package app.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The host view's configuration local, under the name ComposeHelpers.kt reads it by. */
public final class ViewLocals {
    public static final ValueWrapper configuration = AndroidCompositionLocals_androidKt.LocalConfiguration;

    private ViewLocals() {
    }
}
