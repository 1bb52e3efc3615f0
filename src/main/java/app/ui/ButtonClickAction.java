package app.ui;

public class ButtonClickAction {
}
