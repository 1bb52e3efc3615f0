package app.ui;

public class ModifierLocalDefaults {
}
