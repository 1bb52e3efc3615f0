package app.ui;

/** The reverb's work on its thread (kind 1): attaches the effect to a playback session, then applies the settings. */
public final class TargetRunnable implements Runnable {
    public final ReverbController controller;
    public final int sessionId;
    public final String target;
    public final int kind;

    public TargetRunnable(ReverbController controller, int sessionId, String target, int kind) {
        this.controller = controller;
        this.sessionId = sessionId;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ReverbController controller = this.controller;
        synchronized (controller) {
            controller.attachSession(this.sessionId, this.target);
            controller.applyConfig((EnvironmentalReverbConfig) controller.configState.getValue());
        }
    }
}
