package app.ui;

/**
 * {@link ItemMode} (the band field the value dialog edits) under the name the dialog's text field
 * (SettingsContent kind 2) and title (ReverbInfoPanel kind 4) give it; they read its ordinal.
 */
public interface DisplayMode {
    int ordinal();
}
