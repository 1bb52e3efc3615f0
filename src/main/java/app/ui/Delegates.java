package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;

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
            Window window = ((Activity) context).getWindow();
            // the bar controllers the edge-to-edge step picks (StatusBarStyler): the window's insets controller is API 30+
            ComposeHelpers controller = Build.VERSION.SDK_INT >= 30 ? new SystemBarsController(window) : new LegacyBarsController(window);
            controller.setInteractive(!this.isDark);
            controller.setVisible(!this.isDark);
        }
        return Unit.INSTANCE;
    }
}
