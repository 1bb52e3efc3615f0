package app;

public class SettingsWriteQueue {
}
