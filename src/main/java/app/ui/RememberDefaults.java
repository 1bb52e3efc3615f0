package app.ui;

public class RememberDefaults {
}
