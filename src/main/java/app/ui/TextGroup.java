package app.ui;

public class TextGroup {
}
