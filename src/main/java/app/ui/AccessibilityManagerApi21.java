package app.ui;

public class AccessibilityManagerApi21 {
}
