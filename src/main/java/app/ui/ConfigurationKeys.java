package app.ui;

public class ConfigurationKeys {
}
