package app.ui;

public class RenderConfig {
}
