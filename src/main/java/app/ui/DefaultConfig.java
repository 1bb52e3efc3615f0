package app.ui;

public class DefaultConfig {
}
