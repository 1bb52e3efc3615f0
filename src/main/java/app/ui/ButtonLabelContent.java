package app.ui;

public class ButtonLabelContent {
}
