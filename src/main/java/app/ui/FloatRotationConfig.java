package app.ui;

public class FloatRotationConfig {
}
