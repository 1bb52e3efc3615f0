package app.ui;

/** What a settings panel shows, held by the screen in a state: the panel's controls show once it is ready. */
public class SettingsModel {
    public final boolean ready;

    public SettingsModel(boolean ready) {
        this.ready = ready;
    }

    public final boolean isReady() {
        return this.ready;
    }
}
