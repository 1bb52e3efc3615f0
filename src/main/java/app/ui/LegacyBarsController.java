package app.ui;

import android.view.View;
import android.view.Window;

/** Light or dark bar icons before API 30, through the decor view's system UI flags. */
public final class LegacyBarsController extends ComposeHelpers {
    public final Window window;

    public LegacyBarsController(Window window) {
        this.window = window;
    }

    private void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    /** Dark status bar icons (for light content) when {@code light}. */
    @Override
    public void setInteractive(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    /** Dark navigation bar icons (for light content) when {@code light}. */
    @Override
    public void setVisible(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    @Override
    public void applyPrimaryFlag(boolean value) {
        setInteractive(value);
    }

    @Override
    public void applySecondaryFlag(boolean value) {
        setVisible(value);
    }
}
