package app.ui;

public class UiOwner {
}
