package app.ui;

public class LogConfig {
}
