package app.ui;

public class DualToggleStep {
}
