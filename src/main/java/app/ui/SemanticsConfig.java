package app.ui;

public class SemanticsConfig {
}
