package app.ui;

public class ButtonPreview {
}
