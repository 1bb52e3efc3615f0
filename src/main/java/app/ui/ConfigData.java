package app.ui;

public class ConfigData {
}
