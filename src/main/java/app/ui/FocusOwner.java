package app.ui;

public class FocusOwner {
}
