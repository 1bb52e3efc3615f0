package app.ui;

import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The window insets of the view a composition is in: one holder per view. */
public final class InsetsProvider {
    private InsetsProvider() {
    }

    public static InsetsHolder current(Composer composer) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        synchronized (InsetsHolder.viewInsets) {
            InsetsHolder holder = (InsetsHolder) InsetsHolder.viewInsets.get(view);
            if (holder == null) {
                holder = new InsetsHolder(view);
                InsetsHolder.viewInsets.put(view, holder);
            }
            return holder;
        }
    }
}
