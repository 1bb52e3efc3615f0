package app.ui;

public class ConfigKey {
}
