package app.ui;

public class ConfigBase {
}
