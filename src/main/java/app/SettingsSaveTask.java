package app;

public class SettingsSaveTask {
}
