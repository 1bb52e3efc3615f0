package app.ui;

public class FontAdjustConfig {
}
