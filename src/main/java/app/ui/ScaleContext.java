package app.ui;

public class ScaleContext {
}
