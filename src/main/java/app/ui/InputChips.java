package app.ui;

public class InputChips {
}
