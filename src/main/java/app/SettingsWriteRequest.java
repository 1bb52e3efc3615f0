package app;

public class SettingsWriteRequest {
}
