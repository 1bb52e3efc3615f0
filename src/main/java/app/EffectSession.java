package app;

import android.app.Application;

/** The screen's own effect session: its {@link EffectsController}, made on first use and released with the screen. */
public final class EffectSession {
    public final Application application;
    private EffectsController controller;

    public EffectSession(Application application) {
        this.application = application;
    }

    public final synchronized EffectsController getController() {
        if (controller == null) {
            controller = new EffectsController();
        }
        return controller;
    }

    public final synchronized void release() {
        if (controller != null) {
            controller.release();
            controller = null;
        }
    }
}
