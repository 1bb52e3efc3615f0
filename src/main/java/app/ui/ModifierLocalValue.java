package app.ui;

public class ModifierLocalValue {
}
