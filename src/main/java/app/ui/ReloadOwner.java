package app.ui;

public class ReloadOwner {
}
