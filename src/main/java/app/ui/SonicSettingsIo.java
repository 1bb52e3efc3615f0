package app.ui;

public class SonicSettingsIo {
}
