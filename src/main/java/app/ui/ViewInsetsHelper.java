/*
 * Static wrapper that asks a view to request a fresh insets pass.
 */
package app.ui;

import android.view.View;

public abstract class ViewInsetsHelper {
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
