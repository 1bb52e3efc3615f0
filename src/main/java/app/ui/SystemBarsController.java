/*
 * Switches the status and navigation bars between light and dark appearance for one window. Each
 * change is written both to the decor view's system UI visibility bits and through the window's
 * WindowInsetsController via SystemBarsStyle. setInteractive drives the status bars and setVisible
 * the navigation bars; applyPrimaryFlag and applySecondaryFlag simply forward to them.
 */
package app.ui;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class SystemBarsController extends ComposeHelpers {
    
    public final WindowInsetsController controller;
    
    public final Window window;
    
    public SystemBarsController(Window window) {
        super();
        // getInsetsController() is called on window here, so the window passed in must not be
        // null.
        this.controller = window.getInsetsController();
        this.window = window;
    }
    
    @Override
    public void setInteractive(boolean dark) {
        if (dark) {
            if (this.window != null) {
                View decor = this.window.getDecorView();
                // True sets the 8192 visibility bit and the light status bar appearance; false
                // clears both, and other visibility bits are left alone.
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | 8192);
            }
            SystemBarsStyle.setLightStatusBars(this.controller);
        } else {
            if (this.window != null) {
                View decor = this.window.getDecorView();
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~8192);
            }
            SystemBarsStyle.clearLightStatusBars(this.controller);
        }
    }
    
    @Override
    public void setVisible(boolean dark) {
        if (dark) {
            if (this.window != null) {
                View decor = this.window.getDecorView();
                // The same pattern applies to the navigation bars, using the 16 bit.
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | 16);
            }
            SystemBarsStyle.setLightNavigationBars(this.controller);
        } else {
            if (this.window != null) {
                View decor = this.window.getDecorView();
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~16);
            }
            SystemBarsStyle.clearLightNavigationBars(this.controller);
        }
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
