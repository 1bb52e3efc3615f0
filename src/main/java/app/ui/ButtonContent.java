package app.ui;

public class ButtonContent {
}
