package app.ui;

public class SwitchColors {
}
