package app.ui;

public class AiSettingsUpdateJob {
}
