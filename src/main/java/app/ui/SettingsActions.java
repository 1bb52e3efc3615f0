package app.ui;

/** The callbacks a settings panel's controls call, handed with its {@link SettingsModel} to the panel. */
public interface SettingsActions {
}
