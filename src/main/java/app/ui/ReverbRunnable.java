package app.ui;

/** Work of {@link ReverbController} on its thread: kind 0 ends the reverb tail, kind 1 applies the settings. */
public final class ReverbRunnable implements Runnable {
    public final ReverbController controller;
    public final int kind;

    public ReverbRunnable(ReverbController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ReverbController controller = this.controller;
        if (kind == 0) {
            synchronized (controller) {
                controller.tailDeadline = 0L;
                controller.updateSilentTrack();
            }
            return;
        }
        controller.applyConfig((EnvironmentalReverbConfig) controller.configState.getValue());
    }
}
