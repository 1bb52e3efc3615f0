package app.ui;

public class LabelStyleLocals {
}
