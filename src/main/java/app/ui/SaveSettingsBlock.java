package app.ui;

public class SaveSettingsBlock {
}
