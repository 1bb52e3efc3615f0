package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.WindowInsetsController;

import kotlin.Unit;

/** The theme's side effect on the window: light or dark system bars to match the scheme. */
public final class Delegates extends LambdaBase implements ValueProvider4 {
    public final View view;
    public final boolean isDark;
    public final ThemeMode style;
    public final AppStrings scheme;

    public Delegates(View view, boolean isDark, ThemeMode style, AppStrings scheme) {
        super(0);
        this.view = view;
        this.isDark = isDark;
        this.style = style;
        this.scheme = scheme;
    }

    @Override
    public final Object invoke() {
        Context context = this.view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && ((Activity) context).getWindow() != null) {
            WindowInsetsController controller = ((Activity) context).getWindow().getInsetsController();
            if (controller != null) {
                int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
                controller.setSystemBarsAppearance(this.isDark ? 0 : light, light);
            }
        }
        return Unit.INSTANCE;
    }
}
