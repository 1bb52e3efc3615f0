package app.ui;

public class FontConfig {
}
